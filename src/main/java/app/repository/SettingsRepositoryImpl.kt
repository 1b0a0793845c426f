/*
 * Subscribes to, unsubscribes from and lists newsletters through the account API, returning each
 * outcome as a Result. Every method runs its call inside runCatching and passes a success straight
 * back. On failure it logs the error and returns a failure carrying the converted domain
 * exception.
 */
package app.repository

import app.api.AccountApi
import timber.log.Timber
import app.model.Newsletter

class SettingsRepositoryImpl(
    private val settingsApi: AccountApi,
) : SettingsRepository {

    override suspend fun subscribeToNewsletter(id: Int): Result<Unit> {
        val result = runCatching { settingsApi.subscribeToNewsletter(id) }
        // The elvis returns successes untouched, so only failures reach the logging and conversion
        // below.
        val error = result.exceptionOrNull() ?: return result
        Timber.e(error, "An error occurred while trying to subscribe to a newsletter")
        return Result.failure(error.toDomainException())
    }

    override suspend fun unsubscribeFromNewsletter(id: Int): Result<Unit> {
        val result = runCatching { settingsApi.unsubscribeFromNewsletter(id) }
        val error = result.exceptionOrNull() ?: return result
        Timber.e(error, "An error occurred while trying to unsubscribe from a newsletter")
        return Result.failure(error.toDomainException())
    }

    override suspend fun getNewsletters(): Result<List<Newsletter>> {
        // Mapping to models runs inside runCatching, so a mapping error is logged and converted
        // like an API error.
        val result = runCatching { settingsApi.getNewsletters().map { it.toModel() } }
        val error = result.exceptionOrNull() ?: return result
        Timber.e(error, "An error occurred while loading the newsletters")
        return Result.failure(error.toDomainException())
    }
}
