/*
 * Shows one banner ad from a grid component inside the binding's container. bind takes the
 * BannerAdItem from the component and gets an AdView from the injected factory. It attaches a
 * listener that reports clicks and visible loads and collapses the container on failure. It then
 * sizes the container to the ad height plus vertical padding, places the view and starts the load.
 * The last bound AdView is kept so that attach and detach can resume and pause it.
 */
package app.feed.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout.LayoutParams
import app.ads.AdItem.BannerAdItem
import app.databinding.BannerAdBinding
import app.extensions.dpToPx
import app.grid.GridComponent
import android.view.LayoutInflater
import app.ads.AdItem
import timber.log.Timber
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * ViewHolder to display banner ad.
 *
 * @property binding BannerAdBinding object.
 */
class BannerAdViewHolder(
    private val binding: BannerAdBinding,
    private val adViewFactory: (String, AdItem) -> AdView,
    private val onAdVisible: (AdItem) -> Unit,
    private val onAdClick: (AdItem) -> Unit
) : BaseViewHolder(binding) {

    /**
     * Holds the AdView placed by the latest successful bind; it is null until then, so attach and
     * detach touch no ad before the first bind.
     */
    private var adView: AdView? = null

    override fun attach() {
        adView?.resume()
        super.attach()
    }

    override fun detach() {
        adView?.pause()
        super.detach()
    }

    override fun bind(component: GridComponent) {
        // A component whose adViewData is not a BannerAdItem returns here, leaving the container's
        // earlier visibility and height as they were.
        val bannerAd = component.adViewData as? BannerAdItem ?: return
        with(binding.container) {
            // Visibility is reset because an earlier failed load may have left this recycled
            // container GONE.
            visibility = View.VISIBLE
            val ad = adViewFactory(component.id, bannerAd)
            ad.adListener = object : AdListener() {
                override fun onAdClicked() {
                    onAdClick(bannerAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load collapses the slot: the height becomes 0, and layoutParams is
                    // reassigned so the new height is applied.
                    layoutParams.height = 0
                    this@with.layoutParams = layoutParams
                    visibility = View.GONE
                    // error code 2 is not logged
                    if (error.code != 2)
                        Timber.d(Exception(error.message), "Failed to load ad(${error.code}): ${bannerAd.unitId}")
                }

                override fun onAdLoaded() {
                    // onAdVisible fires only if the ad view is on screen when loading finishes.
                    if (ad.isShown) onAdVisible(bannerAd)
                }
            }
            removeAllViews()
            // A View can have only one parent, so an AdView the factory returns still attached
            // elsewhere is removed before addView.
            ad.parent?.let {
                if (it is ViewGroup) it.removeView(ad)
            }
            // Example: if dpToPx turns the ad height into 100 px and the padding is 8 px top and
            // bottom, the container is 116 px tall.
            val adHeight = context.resources.dpToPx(bannerAd.adSize.height)
            val height = adHeight + paddingBottom + paddingTop
            layoutParams.height = height
            layoutParams = layoutParams
            addView(ad, LayoutParams(context.resources.dpToPx(bannerAd.adSize.width), adHeight, Gravity.CENTER))
            ad.loadAd(AdRequest.Builder().setContentUrl(bannerAd.targetUrl).build())
            adView = ad
        }
    }

    companion object {
        const val VIEW_TYPE = 0

        fun getInstance(
            parent: ViewGroup,
            createAdView: (String, AdItem) -> AdView,
            onDisplayAd: (AdItem) -> Unit,
            onClickAd: (AdItem) -> Unit,
        ) = BannerAdViewHolder(
            BannerAdBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            createAdView,
            onDisplayAd,
            onClickAd
        )
    }

}
