/*
 * Declares user session storage, with the user record as a flow and the access token as a shared
 * flow, plus suspend calls that set or delete the user, the access token and the refresh token.
 */
package app.config

import nl.selsaren.bravazo.data.model.UserPersistence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface UserDataSource {
    val userFlow: Flow<UserPersistence?>
    val userToken: SharedFlow<String?>
    suspend fun setUserToken(token: String)
    suspend fun getUserRefreshToken(): String?
    suspend fun deleteUserRefreshToken()
    suspend fun setUserRefreshToken(token: String)
    suspend fun setUser(persistence: UserPersistence)
    suspend fun deleteUserToken()
    suspend fun deleteUser()
}
