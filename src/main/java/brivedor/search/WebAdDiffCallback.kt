/*
 * Tells the paging adapter how to diff ads: identity is the ad ID, while content equality also
 * compares title and image URL. The date is not compared, so a change in the date alone does not
 * count as new content.
 */
package brivedor.search

import androidx.recyclerview.widget.DiffUtil
import app.model.WebAdvertisement

object WebAdDiffCallback : DiffUtil.ItemCallback<WebAdvertisement>() {
    override fun areItemsTheSame(oldItem: WebAdvertisement, newItem: WebAdvertisement): Boolean {
        return oldItem.webAdvertisementId == newItem.webAdvertisementId
    }

    override fun areContentsTheSame(
        oldItem: WebAdvertisement,
        newItem: WebAdvertisement
    ): Boolean {
        return oldItem.webAdvertisementId == newItem.webAdvertisementId
                && oldItem.title == newItem.title
                && oldItem.imageUrl == newItem.imageUrl
    }
}
