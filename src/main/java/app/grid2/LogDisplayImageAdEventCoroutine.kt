/*
 * Sends a display-ad analytics event for an image ad whose only parameter is its size, written as
 * width x height, for example 320x50.
 */
package app.grid2

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.ads.SharedAd as Ad
import nl.selsaren.bravazo.grid.ui.GridViewModel

internal class LogDisplayImageAdEventCoroutine(private val viewModel: GridViewModel, private val imageAd: Ad) {
	suspend operator fun invoke() {
		viewModel.analytics.logAdEvent(AnalyticsEvent.DisplayAd(EventParams.AdParams("${this.imageAd.width}x${this.imageAd.height}")))
	}
}
