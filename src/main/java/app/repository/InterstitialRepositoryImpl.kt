/*
 * Loads interstitials from the account API, turning each returned item into an Interstitial of its
 * page number and URL; any thrown error becomes a failed Result and is logged at debug level.
 */
package app.repository

import app.api.AccountApi
import timber.log.Timber
import app.reader.model.Interstitial
import app.reader.repository.InterstitialRepository

class InterstitialRepositoryImpl(
    private val api: AccountApi
) : InterstitialRepository {
    override suspend fun getInterstitials(): Result<List<Interstitial>> {
        return runCatching {
            api
                .getInterstitials()
                .map {
                    Interstitial(it.pageNumber, it.interstitialUrl)
                }
        }
            .onFailure { e -> Timber.d(e, "An error occurred while retrieving interstitials") }
    }
}
