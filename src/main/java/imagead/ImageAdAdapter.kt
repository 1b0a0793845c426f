/*
 * Shows SharedAd images in a RecyclerView. ListAdapter diffs each submitted list by advertisement
 * id, and each bind loads the ad's image, wires a tap to onClick when the ad has a target URL, and
 * calls onDisplay. The caller's two callbacks decide what a tap or a display does.
 */
package imagead

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.SharedAd
import app.databinding.ImageAdBinding
import app.image.load

/** Lists the image ads of a collection banner; a tap opens the ad, each shown ad is reported once bound. */
class ImageAdAdapter(
    private val onClick: (SharedAd) -> Unit,
    private val onDisplay: (SharedAd) -> Unit,
) : ListAdapter<SharedAd, ImageAdAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ImageAdBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ImageAdBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ad = getItem(position)
        holder.binding.imageAd.load(ad.imageUrl)
        /**
         * Setting null when targetUrl is null matters because holders are recycled. Without it, a
         * row would keep the click listener of the ad it showed before.
         */
        holder.binding.root.setOnClickListener(if (ad.targetUrl != null) { _ -> onClick(ad) } else null)
        /**
         * Runs on every bind, so an ad that is scrolled back into view or rebound after a list
         * update is reported again.
         */
        onDisplay(ad)
    }

    private object DiffCallback : DiffUtil.ItemCallback<SharedAd>() {
        /**
         * Rows are matched by advertisement id, and contents are compared with equals, so any
         * field that equals takes into account rebinds the row.
         */
        override fun areItemsTheSame(oldItem: SharedAd, newItem: SharedAd) = oldItem.advertisementId == newItem.advertisementId
        override fun areContentsTheSame(oldItem: SharedAd, newItem: SharedAd) = oldItem == newItem
    }
}
