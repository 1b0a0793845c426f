/*
 * Sends a click-ad analytics event with parameters that toAdParams converts from the ad item;
 * invoke suspends until logAdEvent returns.
 */
package app.grid2

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.ads.AdItem
import nl.selsaren.bravazo.grid.ui.GridViewModel

internal class LogAdClickEventCoroutine(private val viewModel: GridViewModel, private val adEvent: AdItem) {
	suspend operator fun invoke() {
		viewModel.analytics.logAdEvent(AnalyticsEvent.ClickAd(EventParams.AdParams(toAdParams(this.adEvent))))
	}
}
