package nl.selsaren.bravazo.data.api

import app.model.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import utils.bearerHeader

/**
 * Sends every API request with the session's bearer token: the logged-in user's token, else the app's
 * anonymous token. A 401 is left to the client's authenticator, which refreshes the user's token.
 */
class AuthorizationInterceptor(
    private val userToken: Flow<String?>,
    private val anonymousToken: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { userToken.first() } ?: anonymousToken
        val (name, value) = Session.AnonymousSession(token).bearerHeader()
        return chain.proceed(chain.request().newBuilder().header(name, value).build())
    }
}
