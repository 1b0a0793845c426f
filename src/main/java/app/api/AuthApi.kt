/*
 * Declares the two Retrofit authentication calls. Login posts credentials as the body, while the
 * reset request sends the email as a query parameter.
 */
package app.api

import nl.selsaren.bravazo.data.api.model.AuthenticationResultDto
import nl.selsaren.bravazo.data.api.model.CredentialsDto
import nl.selsaren.bravazo.data.api.model.RequestResultDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * The token becomes the Authorization header exactly as given, so any scheme prefix must
     * already be in it.
     */
    @POST("api/v2/oauth/SendResetPasswordInstructions")
    suspend fun sendResetPasswordInstructions(
        @Header("Authorization") token: String,
        @Query("email") email: String
    ): RequestResultDto

    @POST("Oauth/Token")
    suspend fun login(@Body credentials : CredentialsDto): AuthenticationResultDto
}
