/*
 * Shows a display ad from the imported ad SDK view inside the binding's container. bind takes a
 * DisplayAdItem from the component and gets a view from the factory. It converts the item's dp
 * size to pixels, places the view centered and starts a load for a display slot named by the unit
 * id. It then registers an AdLoadListener tied to this item and holder. A failed load collapses
 * the container, and a successful one shows it and reports onAdVisible.
 */
package app.feed.adapters

import android.content.res.Resources
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.AdItem
import app.ads.AdItem.DisplayAdItem
import app.grid.GridComponent
import app.databinding.ItemTeaserBinding
import app.extensions.dpToPx
import timber.log.Timber
import android.view.LayoutInflater
import nl.selsaren.optoutadvertising.sdk.OptOutAdView as DisplayAdView
import ads.display.AdLoadCallback
import ads.prebid.AdSlot
import ads.prebid.AdResponse
import kotlin.math.roundToInt

class DisplayAdViewHolder(
    private val binding: ItemTeaserBinding,
    private val adViewFactory: (String, AdItem) -> DisplayAdView,
    private val onAdVisible: (AdItem) -> Unit,
    private val onAdClick: (AdItem) -> Unit
) : BaseViewHolder(binding) {

    override fun bind(component: GridComponent) {
        // Components carrying any other adViewData return at once, so the container keeps its
        // previous state.
        val adItem = component.adViewData as? AdItem.DisplayAdItem ?: return
        val adView = adViewFactory(
            component.id,
            adItem)
        with(binding.container) {
            // Reset to visible because a failed earlier load on this recycled holder may have left
            // it GONE.
            visibility = View.VISIBLE
            val adListener = AdLoadListener(adItem, this@DisplayAdViewHolder)
            removeAllViews()
            // A view can have only one parent, so the ad view is detached from any previous parent
            // before it is added here.
            adView.parent?.let {
                if (it is ViewGroup) it.removeView(adView)
            }
            // Example: a 300x250 dp ad at a density of 2.0 becomes 600x500 px, and at 1.5 it
            // becomes 450x375 px.
            val size = adItem.adSize.toSize(context.resources)
            addView(adView, FrameLayout.LayoutParams(size.width, size.height, Gravity.CENTER))
            adView.loadAd(
                adSlot = AdSlot.Display(adItem.unitId),
                adSize = size
            )
            adView.setAdLoadListener(adListener)
        }
    }

    /**
     * Callback for one bind's load, holding the item so it can report it and the holder so it can
     * reach the container.
     */
    private class AdLoadListener(private val adItem: DisplayAdItem,
                                 private val holder: DisplayAdViewHolder) : AdLoadCallback {

        /**
         * Collapses the slot: the height becomes 0, layoutParams is reassigned so the change is
         * applied, and the container is hidden.
         */
        override fun onAdFailed(e: Throwable) {
            Timber.d(e, "Failed to load ad: ${adItem.unitId}")
            with(holder) {
                binding.container.run {
                    layoutParams.height = 0
                    layoutParams = layoutParams
                    visibility = View.GONE
                }
            }
        }
        override fun onAdLoaded(adResponse: AdResponse) {
            with(holder) {
                // Makes the container visible, then reports the item through the holder's
                // onAdVisible.
                binding.container.visibility = View.VISIBLE
                onAdVisible(adItem)
            }
        }
    }

    // converts a size given in dp to pixels
    private fun Size.toSize(resources: Resources): Size =
        Size(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                width.toFloat(),
                resources.displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                height.toFloat(),
                resources.displayMetrics
            ).roundToInt()
        )

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(
            parent: ViewGroup,
            createAdView: (String, AdItem) -> DisplayAdView,
            onDisplayAd: (AdItem) -> Unit,
            onClickAd: (AdItem) -> Unit,
        ) = DisplayAdViewHolder(
            ItemTeaserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            createAdView,
            onDisplayAd,
            onClickAd
        )
    }
}
