/*
 * Caches one standard AdView banner per id, configured once with the item's size and unit id.
 * onDestroy destroys and forgets them all.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.AdView

class BannerAdProvider(context: Context) : AdProvider<AdItem.BannerAdItem, AdView> {
    private val views = LinkedHashMap<String, AdView>()
    /**
     * The application context keeps cached views from holding a caller's activity.
     */
    private val context = context.applicationContext

    override fun getAdView(id: String, adData: AdItem.BannerAdItem): AdView =
        views[id] ?: AdView(context).apply {
            setAdSize(adData.adSize)
            setAdUnitId(adData.unitId)
            views[id] = this
        }

    override fun onDestroy() {
        views.values.forEach { it.destroy() }
        views.clear()
    }
}
