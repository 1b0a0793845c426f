/*
 * Binds a podcast header: image, name, HTML description with tappable links, and a read-more
 * toggle. It then builds a gradient from the podcast's base color and reports it through
 * onImageColor.
 */
package podcast.viewholder

import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import app.grid.Podcast as GridPodcast
import app.image.load
import app.ui.color.GradientFactory
import podcast.model.Podcast
import nl.selsaren.bravazo.R
import podcast.databinding.PodcastDetailsBinding

class PodcastDetailsViewHolder(
    private val detailsBinding: PodcastDetailsBinding,
    private val onImageColor: (GradientDrawable) -> Unit,
) : PodcastViewHolder(detailsBinding) {

    override fun bind(item: Podcast) {
        // Anything other than Podcast.Item throws. The data itself may be null, in which case the
        // title and description are set to null.
        val details = item as? Podcast.Item ?: error("PodcastComponent.PodcastDetails was expected")
        // A non-null data object of another type fails this cast.
        val podcast = details.data as GridPodcast?

        detailsBinding.apply {
            image.load(podcast?.imageUrl)

            title.text = podcast?.name

            // On Android N+ use fromHtml(html, FROM_HTML_MODE_LEGACY)
            val text = podcast?.description?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            }
            description.apply {
                this.text = text
                movementMethod = LinkMovementMethod.getInstance()
            }

            readMore.apply {
                // The toggle is hidden when the description is null or empty.
                isGone = podcast?.description.isNullOrEmpty()
                val maxClosed = itemView.context.resources.getInteger(app.grid.R.integer.podcastCollapsedDescriptionLines)
                val readMoreT = itemView.context.getString(R.string.article_content_readMore)
                val NET = itemView.context.getString(R.string.ui_item_net)
                // A new listener is attached on every bind, replacing the previous one; it gets
                // the collapsed line count and both label strings.
                setOnClickListener(ReadMoreToggleListener(detailsBinding, maxClosed, NET, readMoreT))
            }
        }

        val drawable = podcast?.baseColor?.let { GradientFactory.gradientFor(it, itemView.context) }
        // When the base color is null, onImageColor is not called at all.
        drawable?.let { onImageColor(it) }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
