/*
 * Renders each notification banner as one row of a single layout, with a message and an optional
 * button. New lists are diffed by BannerDiffCallback: rows match by banner id and rebind when the
 * new banner no longer equals the old one.
 */
package banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.NotificationBanner
import nl.selsaren.bravazo.solrolio.R

/**
 * The notification banners above the newspaper stand; the button of a banner calls onButtonClick.
 */
class BannerAdapter(
    private val onButtonClick: (NotificationBanner) -> Unit,
) : ListAdapter<NotificationBanner, BannerAdapter.BannerViewHolder>(BannerDiffCallback) {

    // The stand joins this adapter with others without isolated view types, so the type is the layout.
    override fun getItemViewType(position: Int): Int = R.layout.item_notification_banner

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BannerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_notification_banner, parent, false)
    )

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = getItem(position)
        holder.message.text = banner.message
        holder.button.text = banner.buttonText
        // A null or empty button text hides the button, so a banner without one shows only its
        // message.
        holder.button.isVisible = !banner.buttonText.isNullOrEmpty()
        // The listener is set on every bind, replacing the one left from the holder's previous
        // banner after recycling.
        holder.button.setOnClickListener { onButtonClick(banner) }
    }

    class BannerViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val message: TextView = ViewCompat.requireViewById(view, R.id.bannerMessage)
        val button: Button = ViewCompat.requireViewById(view, R.id.bannerButton)
    }

    private object BannerDiffCallback : DiffUtil.ItemCallback<NotificationBanner>() {
        override fun areItemsTheSame(oldItem: NotificationBanner, newItem: NotificationBanner) = oldItem.id == newItem.id
        /**
         * Uses NotificationBanner's equals, so what counts as a change depends on how that type
         * defines equality.
         */
        override fun areContentsTheSame(oldItem: NotificationBanner, newItem: NotificationBanner) = oldItem == newItem
    }
}
