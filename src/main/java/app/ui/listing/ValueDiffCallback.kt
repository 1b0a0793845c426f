/*
 * Diffs shared ads for a list adapter: ads match by advertisementId and have equal contents only
 * when the whole ads are equal.
 */
package app.ui.listing

import app.ads.SharedAd as Ad
import androidx.recyclerview.widget.DiffUtil

object ValueDiffCallback : DiffUtil.ItemCallback<Ad>() {
    override fun areItemsTheSame(oldItem: Ad, newItem: Ad): Boolean {
        return oldItem.advertisementId == newItem.advertisementId
    }

    override fun areContentsTheSame(oldItem: Ad, newItem: Ad): Boolean {
        return oldItem == newItem
    }
}
