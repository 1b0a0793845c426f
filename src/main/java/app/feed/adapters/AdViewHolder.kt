/*
 * Shows an Ad Manager banner inside a feed row. bind asks the injected factory for a view keyed by
 * the component id, wires click, failure and impression callbacks, sizes the container from the
 * banner's size, adds the view and requests an ad. The view stored at the end of bind is resumed
 * on attach and paused on detach, so those calls reach a banner only after bind has run with a
 * banner item. A failed load collapses the container to zero height and hides it.
 */
package app.feed.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import android.view.LayoutInflater
import app.ads.AdItem
import app.extensions.dpToPx
import app.grid.GridComponent
import databinding.AdContainerBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import timber.log.Timber

class AdViewHolder(
    private val binding: AdContainerBinding,
    private val adViewFactory: (String, AdItem) -> AdManagerAdView,
    private val onAdImpression: (ad: AdItem) -> Unit,
    private val onAdClicked: (ad: AdItem) -> Unit
) : BaseViewHolder(binding) {

    companion object {
        /**
         * Height the container collapses to when an ad fails to load.
         */
        const val DEFAULT_VALUE = 0

        fun getInstance(
            parent: ViewGroup,
            createAdView: (String, AdItem) -> AdManagerAdView,
            onDisplayAd: (AdItem) -> Unit,
            onClickAd: (AdItem) -> Unit,
        ) = AdViewHolder(
            AdContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            createAdView,
            onDisplayAd,
            onClickAd
        )
    }

    /**
     * Banner placed by the last bind; null until then, so attach and detach skip resume and pause.
     */
    private var adView: AdManagerAdView? = null

    override fun attach() {
        adView?.resume()
        super.attach()
    }

    override fun detach() {
        adView?.pause()
        super.detach()
    }

    /**
     * Components whose adViewData is not a banner item leave the row and the stored view
     * untouched.
     */
    override fun bind(component: GridComponent) {
        val adViewData = component.adViewData
        if (adViewData is AdItem.AdManagerBannerItem) {
            val adView: AdManagerAdView
            // Shown again here because a failed load earlier on this reused holder may have hidden
            // the container.
            binding.container.setVisibility(View.VISIBLE)

            adView = adViewFactory(component.id, adViewData)
            adView.setAdListener(object : AdListener() {
                override fun onAdClicked() {
                    onAdClicked.invoke(adViewData)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    binding.container.updateLayoutParams {
                        height = DEFAULT_VALUE
                    }
                    binding.container.setVisibility(View.GONE)
                    val errorCode = adError.code
                    // Error code 2 is not logged; every other code is logged with the ad unit id.
                    if (errorCode != 2) {
                        Timber.d(java.lang.Exception(adError.message), "Failed to load ad($errorCode): ${adViewData.unitId}")
                    }
                }

                override fun onAdImpression() {
                    // Impressions are reported only while the banner and its ancestors are
                    // visible.
                    if (adView.isShown) {
                        onAdImpression.invoke(adViewData)
                    }
                }
            })

            // The request sets the item's target URL as content URL and, when adManager is
            // non-null, adds it as a "region" custom targeting value.
            val loadAd: (AdManagerAdView) -> Unit = {
                val builder = AdManagerAdRequest.Builder().setContentUrl(adViewData.targetUrl)
                val adRequest = (adViewData.adManager?.let { region ->
                    builder.addCustomTargeting("region", region)
                } ?: builder).build()
                it.loadAd(adRequest)
            }

            // The factory may return a view still attached to another parent, so it is detached
            // first; addView throws for a view that already has a parent.
            binding.container.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            // Container height is the converted banner height plus vertical padding, e.g. an
            // adHeight of 100px with 8px top and bottom padding gives 116px.
            val adHeight = binding.container.context.resources.dpToPx(adViewData.adSize.height)
            val containerHeight: Int =
                adHeight + binding.container.paddingBottom + binding.container.paddingTop
            binding.container.updateLayoutParams {
                height = containerHeight
            }

            // Width is kept unconverted until the banner's layout params are built; the banner is
            // centred in the container.
            val containerWidth = adViewData.adSize.width
            binding.container.addView(
                adView, FrameLayout.LayoutParams(
                    binding.container.context.resources.dpToPx(containerWidth), adHeight, Gravity.CENTER
                )
            )
            // The ad is requested only after the listener is set, so callbacks from this load
            // reach it.
            loadAd(adView)
            this.adView = adView
        }
    }
}
