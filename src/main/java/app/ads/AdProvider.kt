/*
 * Contract for providers that return a cached ad view per id and release their views.
 */
package app.ads


interface AdProvider<D : AdItem, V> {
    fun getAdView(id: String, data: D): V
    fun onDestroy()
}
