/*
 * Supplies the current user by combining a local data source with the account API. The shared flow
 * emits a user only while both a stored user and a token exist, and emits NoUserException
 * otherwise. createUserFlow turns those failures into nulls. getAccountDetail needs a stored
 * token, fetches the user, saves it locally and then builds the model. logout deletes the token,
 * the user and the refresh token in that order.
 */
package app.repository

import app.api.AccountApi
import app.config.UserDataSource
import timber.log.Timber
import app.model.ApplicationDetails
import app.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import nl.selsaren.bravazo.domain.exceptions.NoUserException

class UserRepositoryImpl(
    internal val accountSource: ApplicationDetails,
    private val userDataSource: UserDataSource,
    private val userApi: AccountApi,
) : UserRepository {

    override fun createSharedUserFlow(): Flow<Result<User>> {
        // combine emits nothing until both sources have emitted, then emits again whenever either
        // one changes.
        return combine(userDataSource.userFlow, userDataSource.userToken) { kvalUser, token ->
            if (kvalUser != null && token != null) {
                Result.success(kvalUser.toModel(token))
            } else {
                Result.failure(NoUserException)
            }
        }
    }

    override fun createUserFlow(): UserFlow {
        return UserFlow(createSharedUserFlow().map { it.getOrNull() }, this)
    }

    override suspend fun getAccountDetail(): Result<User> {
        return runCatching {
            val token = userDataSource.userToken.first() ?: throw NoUserException
            val userDto = userApi.getUser()
            val kvalUser = userDto.toData()
            userDataSource.setUser(kvalUser)
            kvalUser.toModel(token)
        }.onFailure {
            // A missing user is an expected outcome and is not logged. Only other failures are
            // logged.
            if (it != NoUserException) {
                Timber.e(it)
            }
        }
    }

    override suspend fun logout(): Result<Unit> {
        return runCatching {
            userDataSource.deleteUserToken()
            userDataSource.deleteUser()
            // If an earlier deletion throws, the later ones are skipped.
            userDataSource.deleteUserRefreshToken()
        }.onFailure {
            Timber.e(it, "An error occurred when logging out the user")
        }
    }
}
