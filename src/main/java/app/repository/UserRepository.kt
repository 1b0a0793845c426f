/*
 * Declares access to the logged-in user: observed through flows or fetched once, plus logout, with
 * outcomes wrapped in Result.
 */
package app.repository

import app.model.Session
import app.model.User
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the logged-in user.
 */
interface UserRepository {
    fun createSharedUserFlow(): Flow<Result<User>>

    fun createUserFlow(): Flow<Session>

    suspend fun getAccountDetail(): Result<User>

    suspend fun logout(): Result<Unit>
}
