package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json

/**
 * Body of the token request: e-mail and password for a login, or the refresh token for a refresh.
 */
data class CredentialsDto(
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "grant_type")
    val grantType: String? = null,
    @Json(name = "client_id")
    val clientId: String? = null,
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
)
