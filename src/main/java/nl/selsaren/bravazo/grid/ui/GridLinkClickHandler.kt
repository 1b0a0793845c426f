/*
 * Handles a click on an image ad. It logs a click event tagged with the ad's size, then opens the
 * target URL, either as an external URL when the ad asks for a new tab or, after validation, as
 * external content.
 */
package nl.selsaren.bravazo.grid.ui

import app.ads.SharedAd as ImageAd
import android.net.Uri
import androidx.lifecycle.viewModelScope
import android.webkit.URLUtil
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import kotlinx.coroutines.launch
import app.model.Destination2 as Destination

class GridLinkClickHandler(private val receiver: Any?) : Function1<ImageAd, Unit> {
    override fun invoke(ad: ImageAd) {
        val fragment = this.receiver as GridFragment
        val model = fragment.gridViewModel
        model.viewModelScope.launch {
            // The size tag is width by height, so 300 and 250 give "300x250".
            model.analytics.logAdEvent(AnalyticsEvent.ClickAd(EventParams.AdParams("${ad.width}x${ad.height}")))
        }
        // Without a target URL, only the click is logged.
        val url = ad.targetUrl ?: return
        if (ad.newTab) {
            fragment.navigationViewModel.postRoute(Destination.ExternalUrl(url))
        } else {
            // Parsing or validation failures are caught and leave the destination null, so an
            // invalid URL is simply not opened.
            val result =
                runCatching {
                    val parse = Uri.parse(url)
                    parse
                        .takeIf { URLUtil.isValidUrl(it.toString()) }
                        ?.let { Destination.ExternalContent(it.toString()) }
                }
            val destination = result.getOrNull()
            val value = fragment.navigationViewModel
            if (destination != null) {
                value.postRoute(destination)
            }
        }
    }
}
