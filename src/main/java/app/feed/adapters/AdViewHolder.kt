package app.feed.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import ads.AdItem
import app.grid.GridComponent
import databinding.AdContainerBinding
import adsdk.AdEventListener
import adsdk.AdLoadError
import adview.BannerAdRequest
import adview.BannerAdView
import logging.AppLogger
import util.DurationFormatter

class AdViewHolder(
    private val binding: AdContainerBinding,
    private val adViewFactory: (String, AdItem.Ad) -> BannerAdView,
    private val onAdImpression: (ad: AdItem.Ad) -> Unit,
    private val onAdClicked: (ad: AdItem.Ad) -> Unit
) : BaseViewHolder(binding) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var adView: BannerAdView? = null

    override fun attach() {
        adView?.resume()
        super.attach()
    }

    override fun detach() {
        adView?.pause()
        super.detach()
    }

    override fun bind(component: GridComponent) {
        val adViewData = component.adViewData
        if (adViewData is AdItem.Ad) {
            val adView: BannerAdView
            binding.container.setVisibility(View.VISIBLE)

            adView = adViewFactory(component.id, adViewData)
            adView.setAdListener(object : AdEventListener() {
                override fun onClicked() {
                    onAdClicked.invoke(adViewData)
                }

                override fun onFailedToLoad(adError: AdLoadError) {
                    binding.container.updateLayoutParams {
                        height = DEFAULT_VALUE
                    }
                    binding.container.setVisibility(View.GONE)
                    val errorCode = adError.code
                    if (errorCode != 2) {
                        AppLogger.d(java.lang.Exception(adError.message), "Failed to load ad($errorCode): ${adViewData.adId}")
                    }
                }

                override fun onImpression() {
                    if (adView.isShown) {
                        onAdImpression.invoke(adViewData)
                    }
                }
            })

            val loadAd: (BannerAdView) -> Unit = {
                val builder = BannerAdRequest.Builder()
                val adRequest = BannerAdRequest(
                    (adViewData.region?.let { region ->
                        builder.params.extras.putString("region", region)
                        builder
                    } ?: builder).applyTargeting(adViewData.targeting) as BannerAdRequest.Builder
                )
                it.loadAd(adRequest)
            }

            binding.container.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            val adHeight = binding.container.context.run { adViewData.size.heightFor(this) }
            val containerHeight: Int =
                adHeight + binding.container.paddingBottom + binding.container.paddingTop
            binding.container.updateLayoutParams {
                height = containerHeight
            }

            val containerWidth = adViewData.size.widthFor(binding.container.context)
            binding.container.addView(
                adView, FrameLayout.LayoutParams(
                    DurationFormatter.toPixels(
                        binding.container.context.resources,
                        containerWidth
                    ), adHeight, Gravity.CENTER
                )
            )
            loadAd(adView)
            this.adView = adView
        }
    }
}
