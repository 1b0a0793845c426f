/*
 * Turns a 401 response into one retry with a refreshed access token, or clears the stored session
 * when that fails. The refresh exchanges the stored refresh token at the auth API and persists the
 * new token pair. The retry is tagged, so a 401 on it skips the refresh and logs out. OkHttp calls
 * authenticate synchronously, so the suspend helpers run inside runBlocking.
 */
package authenticator

import app.api.AuthApi
import app.config.UserDataSource
import app.model.Session
import nl.selsaren.bravazo.data.api.model.CredentialsDto
import nl.selsaren.bravazo.domain.exceptions.AuthExceptions
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import utils.bearerHeader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

// Singular responsibility to take a 401 and get a new token (hopefully)
// If success: retry call with new token
// If fail: log out
class BravazoAuthenticator(
    private val clientId: String,
    private val persistence: UserDataSource,
    private val authApi: AuthApi,
) : Authenticator {
    /**
     * Calls are serialized on this instance, so concurrent 401s refresh and clear the store one
     * after another rather than interleaving.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // A request carrying RETRY_TAG already held a refreshed token, so a 401 on it means the
        // refresh did not help.
        val previousCallWasRetried = response.request.tag() == RETRY_TAG
        if (!previousCallWasRetried) {
            Timber.d("authenticator refreshing session")
            val original = response.request
            // runCatching turns any failure in the refresh into a null token, so it is logged and
            // falls through to logout instead of propagating.
            val newSession = runCatching { runBlocking { getNewToken() } }
            newSession.exceptionOrNull()?.let { Timber.e(it) }
            val token = newSession.getOrNull()
            return if (token != null) {
                // bearerHeader yields a header pair; only its value is used here.
                val newBearer = Session.AnonymousSession(token).bearerHeader().second
                // The original request is rebuilt so that only the Authorization header and the
                // tag change.
                original.newBuilder()
                    .header("Authorization", newBearer)
                    .tag(RETRY_TAG)
                    .build()
            } else {
                // Returning null tells OkHttp to stop retrying and hand the 401 to the caller.
                null.also {
                    runBlocking { logOut() }
                }
            }
        }
        // A second 401 after a retry ends the session with no further refresh attempt.
        runBlocking { logOut() }
        return null
    }

    /**
     * Throws unless a user and a non-blank refresh token are stored and the API answers authorized
     * with both tokens non-blank.
     */
    private suspend fun getNewToken(): String {
        val userFlow = persistence.userFlow.first()
            ?: throw AuthExceptions.RefreshNotAuthorized("Missing User")
        val userId = userFlow.id
        val refreshToken = persistence.getUserRefreshToken()
        if (refreshToken.isNullOrBlank()) {
            throw AuthExceptions.MissingRefreshToken("For $userId")
        }
        val credentialsDto = CredentialsDto(
            grantType = "refresh_token",
            clientId = clientId,
            userId = userId.toString(),
            refreshToken = refreshToken,
        )
        val newToken = authApi.login(credentialsDto)
        val errorMessage = newToken.errorMessage.orEmpty()
        val newAccessToken = newToken.accessToken
        // Checks run in order, so an unauthorized answer reports that even if tokens are missing;
        // on any throw nothing is stored.
        return when {
            !newToken.isAuthorized -> throw AuthExceptions.RefreshNotAuthorized(errorMessage)
            newAccessToken.isNullOrBlank() -> throw AuthExceptions.MissingAccessToken(errorMessage)
            newToken.refreshToken.isNullOrBlank() -> throw AuthExceptions.MissingRefreshToken(errorMessage)
            else -> newAccessToken.also {
                // Both tokens are persisted only after all three checks pass.
                persistence.setUserToken(newAccessToken)
                persistence.setUserRefreshToken(newToken.refreshToken)
            }
        }
    }

    private suspend fun logOut() {
        persistence.deleteUserToken()
        persistence.deleteUser()
        persistence.deleteUserRefreshToken()
    }

    /**
     * The tag value is compared by equality on the request's default tag.
     */
    companion object {
        private const val RETRY_TAG = "RETRY_TAG"
    }
}
