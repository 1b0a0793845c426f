/*
 * Exposes ad tracking as a function: on each call the receiver is cast to AdTracker and the result
 * of track is returned.
 */
package nl.selsaren.bravazo.grid.ui

import adtracker.AdTracker
import ads.DisplayAd

class GridTrackHandler(private val receiver: Any?) : Function2<String, DisplayAd, Any?> {
    override fun invoke(key: String, ad: DisplayAd): Any? = (this.receiver as AdTracker).track(key, ad)
}
