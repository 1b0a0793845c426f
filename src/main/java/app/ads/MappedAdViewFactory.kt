package app.ads

import android.view.View

/**
 * An [AdViewFactory] that is provided with a [Map] containing the ad data class as
 * key and the [AdProvider] as the value, and delegates to the provider mapped to
 * the class of the requested ad data.
 */
class MappedAdViewFactory(val providers: Map<Class<out AdItem>, AdProvider<out AdItem, out View>>) : AdViewFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <V : View?> getAdView(id: String, adData: AdItem): V =
        ((providers[adData::class.java] as? AdProvider<AdItem, *>)
            ?: error("No mapped AdProvider for adUnitId: ${adData.unitId}"))
            .getAdView(id, adData) as V

    override fun onDestroy() = providers.values.forEach { it.onDestroy() }
}
