package app.reader.repository

import app.reader.model.Interstitial

/**
 * The interstitial pages to show between the pages of an issue.
 */
interface InterstitialRepository {
    suspend fun getInterstitials(): Result<List<Interstitial>>
}
