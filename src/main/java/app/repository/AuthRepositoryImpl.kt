package app.repository

import app.api.AccountApi
import app.api.AuthApi
import app.config.UserDataSource
import timber.log.Timber
import app.model.ApplicationDetails
import app.model.Session
import nl.selsaren.bravazo.data.api.model.CredentialsDto
import nl.selsaren.bravazo.data.api.model.EmailDto
import nl.selsaren.bravazo.data.model.UserPersistence
import nl.selsaren.bravazo.domain.exceptions.AuthExceptions
import nl.selsaren.bravazo.domain.exceptions.BusinessException
import utils.bearerHeader

class AuthRepositoryImpl(
    private val appConfig: ApplicationDetails,
    private val accountApi: AccountApi,
    private val authApi: AuthApi,
    private val userDataSource: UserDataSource,
) : AuthRepository {

    /**
     * Create an account via the API.
     */
    override suspend fun createAccount(email: String): Result<Unit> =
        runCatching {
            val result = accountApi.createAccount(EmailDto(email = email))
            // A response that reports failure becomes a BusinessException with its message, or an
            // empty message when the API gives none, so it is mapped like a thrown call error.
            if (!result.isSuccess) throw BusinessException(result.errorMessage ?: "")
            Unit
        }.let { result ->
            if (result.isFailure) Result.failure(result.exceptionOrNull()!!.toDomainException()) else result
        }

    /**
     * Authenticate the user.
     * If he's been authenticated, it will also get the user's details. (via [AccountApi.getUser])
     * This will be saved using [userDataSource].
     * On failure the stored tokens and user are removed.
     */
    override suspend fun authenticate(email: String, password: String): Result<Unit> =
        runCatching {
            val result = authApi.login(
                CredentialsDto(
                    email = email,
                    password = password,
                    token = appConfig.bearerToken
                )
            )

            // The checks run in order: an unauthorized response is reported as
            // AuthenticateNotAuthorized even when the tokens are also missing.
            if (!result.isAuthorized) {
                throw AuthExceptions.AuthenticateNotAuthorized(result.errorMessage ?: "")
            }
            if (result.accessToken.isNullOrBlank()) {
                throw AuthExceptions.MissingAccessToken(result.errorMessage ?: "")
            }
            if (result.refreshToken.isNullOrBlank()) {
                throw AuthExceptions.MissingRefreshToken(result.errorMessage ?: "")
            }

            // Save user token
            userDataSource.setUserToken(result.accessToken)
            userDataSource.setUserRefreshToken(result.refreshToken)

            // Get account
            val user = accountApi.getUser()
            // The stored user copies fields from the getUser response; if getUser throws, the
            // tokens already saved above are removed by the onFailure block.
            userDataSource.setUser(
                UserPersistence(
                    id = user.customerAccountId,
                    emailAddress = user.emailAddress,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    metadata = user.metadata,
                    accessLevels = user.accessLevels,
                    subscriptions = user.subscriptions
                )
            )
            Unit
        }.let { result ->
            if (result.isFailure) Result.failure(result.exceptionOrNull()!!.toDomainException()) else result
        }.onFailure {
            // This runs with the already mapped domain exception and for every failure in the
            // block, including a rejected login, so any previously stored tokens and user are also
            // cleared.
            Timber.e(it, "An error occurred while retrieving the user details")
            userDataSource.run {
                deleteUserToken()
                deleteUserRefreshToken()
                deleteUser()
            }
        }

    override suspend fun sendResetPasswordInstructions(email: String): Result<Unit> =
        runCatching {
            // The token argument is the second element of the pair that bearerHeader returns for
            // an anonymous session built from appConfig.bearerToken.
            val response = authApi.sendResetPasswordInstructions(
                token = Session.AnonymousSession(appConfig.bearerToken).bearerHeader().second,
                email = email
            )

            if (!response.isSuccess) throw BusinessException(response.errorMessage ?: "")
            Unit
        }.let { result ->
            if (result.isFailure) Result.failure(result.exceptionOrNull()!!.toDomainException()) else result
        }

    override suspend fun deleteAccount(): Result<Unit> =
        runCatching {
            accountApi.deleteAccount()
        }.mapCatching { response ->
            if (!response.isSuccessful) {
                Timber.w("Failed to delete account")
                // An unsuccessful response is turned into a plain Exception inside mapCatching, so
                // it goes through the same logging and domain mapping as an exception thrown by
                // the call itself.
                throw Exception("Failed to delete account")
            }
            Unit
        }.let { result ->
            if (result.isFailure) {
                val exception = result.exceptionOrNull()!!
                // Logs the exception's own message, or a fixed text when it has none, before
                // mapping it to a domain exception.
                Timber.e(exception, exception.message ?: "An error occurred while deleting the account")
                Result.failure(exception.toDomainException())
            } else result
        }
}
