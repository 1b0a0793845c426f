package app.ads

import admodel.AdItem

interface AdProvider<D : AdItem, V> {
    fun getAdView(id: String, data: D): V
    fun onDestroy()
}
