/*
 * Holds the URL of an interstitial shown at a given page number.
 */
package app.reader.model

data class Interstitial(
    val pageNumber: Int,
    val interstitialUrl: String,
)
