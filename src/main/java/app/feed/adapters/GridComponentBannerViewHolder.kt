/*
 * Shows the first shared ad of a grid component as an image. Each bind loads the ad's image and
 * reports onAdVisible. The root view gets a click handler only when the ad has a targetUrl. Any
 * ads after the first are logged and not shown.
 */
package app.feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.SharedAd as Ad
import app.grid.GridComponent
import app.databinding.ImageAdBinding
import app.image.load
import timber.log.Timber

/**
 * A ViewHolder to display a banner image ad.
 *
 * @property binding ImageAdBinding object.
 */
class GridComponentBannerViewHolder(
    private val binding: ImageAdBinding,
    private val onImageClick: (Ad) -> Unit,
    private val onAdVisible: (Ad) -> Unit
) : BaseViewHolder(binding) {

    override fun bind(component: GridComponent) {
        // Example: with three ads, subList(1, 3) logs the id and image URL pairs of the second and
        // third.
        if (component.ads.size > 1) {
            val ids = component.ads.subList(1, component.ads.size).map { Pair(it.advertisementId, it.imageUrl) }
            Timber.d("GridComponentBannerVH received ${component.ads.size} ads, but it can handle only one. Following ads are neglected: $ids")
        }
        // bind needs at least one ad; an empty list throws here.
        val ad = component.ads[0]
        ad.targetUrl?.let { clickUrl ->
            binding.imageAd.load(ad.imageUrl)
            binding.root.setOnClickListener { onImageClick(ad) }
            onAdVisible(ad)
        } ?: run {
            binding.imageAd.load(ad.imageUrl)
            // The click handler is cleared so that a recycled holder does not keep the handler of
            // a previously bound ad.
            binding.root.setOnClickListener(null)
            onAdVisible(ad)
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(parent: ViewGroup, onImageAdClick: (Ad) -> Unit, onDisplayAd: (Ad) -> Unit) =
            GridComponentBannerViewHolder(
                ImageAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onImageAdClick,
                onDisplayAd
            )
    }
}
