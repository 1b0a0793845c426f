package app.model

/**
 * The consent the user gave, as the consent platform in use reports it: TCF consent from a CMP (consentmanager or
 * Google UMP), or the values accepted on the app's own cookie wall.
 */
sealed class ConsentState {

    /**
     * TCF consent: the TC string and what its purposes allow (storage on the device, personalised ads, measurement,
     * performance), plus the CMP's export string where the CMP gives one.
     */
    data class TcfUpdated(
        val tcfString: String,
        val storageAllowed: Boolean,
        val adsAllowed: Boolean,
        val measurementAllowed: Boolean,
        val performanceAllowed: Boolean,
        val cmpExportString: String? = null,
    ) : ConsentState()

    /**
     * Consent given on the app's cookie wall: the wall version it answers, its state ("full" or "custom-<values>") and
     * the accepted consent values.
     */
    data class Data(
        val version: String,
        val consentToken: String,
        val consentValues: Set<String>,
    ) : ConsentState()
}
