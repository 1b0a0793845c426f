/*
 * Holds a sign-in response: a required authorized flag, an optional error message and optional
 * access and refresh tokens read from snake_case keys.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationResultDto(
	@param:Json(name = "errorMessage")
	val errorMessage: String?,
	@param:Json(name = "isAuthorized")
	val isAuthorized: Boolean,
	@param:Json(name = "access_token")
	val accessToken: String?,
	@param:Json(name = "refresh_token")
	val refreshToken: String?,
)
