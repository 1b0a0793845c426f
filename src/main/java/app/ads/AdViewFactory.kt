/*
 * Contract for getting an ad view of any item by id, with the caller choosing the view type.
 */
package app.ads

import android.view.View

interface AdViewFactory {
    fun <V : View?> getAdView(id: String, data: AdItem): V
    fun onDestroy()
}
