/*
 * Immutable request data: publisher, consent, slots, optional location and device id, device
 * details and rejections. HttpAdFetcher serializes it to JSON.
 */
package ads.prebid

import android.location.Location
import app.device.Rejections

data class AdRequestDto(
    val publisher: String,
    val gdpr: Boolean,
    val gdprConsent: String,
    val slots: Collection<AdSlot>,
    val location: Location?,
    val deviceId: String?,
    val device: String,
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val rejections: Rejections
)
