package app.feed.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout.LayoutParams
import app.ads.AdItem.BannerAdItem
import app.databinding.BannerAdBinding
import app.extensions.dpToPx
import app.grid.GridComponent
import app.resources.AppLogger
import ads.banner.AdError
import ads.banner.AdListener
import ads.banner.AdRequest
import ads.banner.BannerAdView

/**
 * ViewHolder to display banner ad.
 *
 * @property binding BannerAdBinding object.
 */
class BannerAdViewHolder(
    private val binding: BannerAdBinding,
    private val adViewFactory: (String, BannerAdItem) -> BannerAdView,
    private val onAdVisible: (BannerAdItem) -> Unit,
    private val onAdClick: (BannerAdItem) -> Unit
) : BaseViewHolder(binding) {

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
        val bannerAd = component.adViewData as? BannerAdItem ?: return
        with(binding.container) {
            visibility = View.VISIBLE
            val ad = adViewFactory(component.id, bannerAd)
            ad.adListener = object : AdListener {
                override fun onAdClicked() {
                    onAdClick(bannerAd)
                }

                override fun onAdFailed(error: AdError) {
                    layoutParams.height = 0
                    this@with.layoutParams = layoutParams
                    visibility = View.GONE
                    // error code 2 is not logged
                    if (error.code != 2)
                        AppLogger.d(Exception(error.message), "Failed to load ad(${error.code}): ${bannerAd.id}")
                }

                override fun onAdLoaded() {
                    if (ad.isShown) onAdVisible(bannerAd)
                }
            }
            removeAllViews()
            ad.parent?.let {
                if (it is ViewGroup) it.removeView(ad)
            }
            val adHeight = bannerAd.size.getHeight(context)
            val height = adHeight + paddingBottom + paddingTop
            layoutParams.height = height
            layoutParams = layoutParams
            addView(ad, LayoutParams(context.resources.dpToPx(bannerAd.size.getWidth(context)), adHeight, Gravity.CENTER))
            ad.loadAd(AdRequest(AdRequest.Builder().setContentUrl(bannerAd.contentUrl)))
            adView = ad
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
