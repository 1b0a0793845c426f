/*
 * Declares newsletter subscribe and unsubscribe calls by newsletter id, and the newsletter list.
 * Each call reports its outcome as a Result.
 */
package app.repository

import app.model.Newsletter

/**
 * Repository for the user's newsletter subscriptions.
 */
interface SettingsRepository {
    suspend fun subscribeToNewsletter(id: Int): Result<Unit>

    suspend fun unsubscribeFromNewsletter(id: Int): Result<Unit>

    suspend fun getNewsletters(): Result<List<Newsletter>>
}
