/*
 * Creates and caches one Ad Manager banner view per id, built from the application context with
 * the item's ad size and unit id. onDestroy destroys every cached view and empties the cache, so
 * later requests build fresh views.
 */
package app.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.common.internal.Preconditions

class AdManagerBannerProvider(context: Context) : AdProvider<AdItem.AdManagerBannerItem, AdManagerAdView> {
    /**
     * Keyed by the caller's id. A later call with an id already present returns the existing view
     * and ignores the new ad data.
     */
    private val views = LinkedHashMap<String, AdManagerAdView>()
    private val context = context.applicationContext

    override fun getAdView(id: String, adData: AdItem.AdManagerBannerItem): AdManagerAdView {

        return views[id] ?: AdManagerAdView(context).apply {
            Preconditions.checkNotNull(this@AdManagerBannerProvider.context, "Context cannot be null")
            setAdSize(adData.adSize)
            setAdUnitId(adData.unitId)
            views[id] = this
        }
    }

    override fun onDestroy() {
        views.values.forEach { it.destroy() }
        views.clear()
    }
}
