/*
 * Caches one display ad view per id, created from the application context. onDestroy removes each
 * view's children and empties the cache.
 */
package app.ads

import android.content.Context
import nl.selsaren.optoutadvertising.sdk.OptOutAdView as DisplayAdView

class NativeAdProvider(context: Context) : AdProvider<AdItem.DisplayAdItem, DisplayAdView> {
    private val views = LinkedHashMap<String, DisplayAdView>()
    private val context = context.applicationContext

    override fun getAdView(id: String, adData: AdItem.DisplayAdItem): DisplayAdView =
        views[id] ?: DisplayAdView(context).apply {
            views[id] = this
        }

    /**
     * Because the map is cleared, the next request for any id builds a new view.
     */
    override fun onDestroy() {
        views.values.forEach { it.removeAllViews() }
        views.clear()
    }
}
