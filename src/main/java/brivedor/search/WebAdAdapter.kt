/*
 * Paging adapter that shows web advertisements as teaser cards. Each holder gets the date
 * formatter, and each bind sets the click handler, the title and date texts, the image and an
 * accessibility description. Item diffing is delegated to WebAdDiffCallback.
 */
package brivedor.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import app.model.WebAdvertisement
import databinding.WebAdItemBinding
import dateformat.DateFormatStyle
import app.image.ImageLoader
import java.util.Date

internal class WebAdAdapter(
    private val onItemClick: (WebAdvertisement) -> Unit,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : PagingDataAdapter<WebAdvertisement, WebAdViewHolder>(WebAdDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebAdViewHolder {
        val binding = WebAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WebAdViewHolder(binding, formatDate = formatDate)
    }

    override fun onBindViewHolder(holder: WebAdViewHolder, position: Int) {
        val webAdvertisement = getItem(position)!!
        // Set on every bind so a recycled row calls back with its current item, not an earlier
        // one.
        holder.itemView.setOnClickListener { onItemClick(webAdvertisement) }
        val title = webAdvertisement.title
        val date = webAdvertisement.date
        // Stays null when the ad has no date, which leaves the date out of the description and
        // clears the subtitle.
        val formattedDate: String? = date?.let { holder.binding.root.context.getString(R.string.ad_item_date, holder.formatDate(DateFormatStyle.LongReadable, it)) }
        holder.binding.apply {
            // With a title, the title and subtitle show and the image card takes the ratio from
            // resources; without one, both are hidden and the ratio is cleared.
            if (!title.isNullOrBlank()) {
                teaserTitle.visibility = View.VISIBLE
                teaserSubtitle.visibility = View.VISIBLE
                val params = teaserImageCard.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = root.context.getString(R.string.item_card_with_title_aspect_ratio)
                teaserImageCard.layoutParams = params
            } else {
                teaserTitle.visibility = View.GONE
                teaserSubtitle.visibility = View.GONE
                val params = teaserImageCard.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = null
                teaserImageCard.layoutParams = params
            }
            // Uses the title, or a type label when the title is null, then the date if present,
            // joined by ". ". A blank but non-null title is kept, because ?: checks only for null.
            root.contentDescription = listOfNotNull(
                title ?: when (webAdvertisement) {
                    is WebAdvertisement.JobPosting -> holder.binding.root.context.getString(R.string.content_description_web_advertisement_job_posting)
                    is WebAdvertisement.Obituary -> holder.binding.root.context.getString(R.string.content_description_web_advertisement_obituary)
                },
                formattedDate,
            ).joinToString(". ")
            ImageLoader.load(teaserImage, webAdvertisement.imageUrl)
            // Set even while hidden, so a reused view never keeps the previous item's text.
            teaserTitle.text = title
            teaserSubtitle.text = formattedDate
        }
    }
}
