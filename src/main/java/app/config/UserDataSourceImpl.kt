/*
 * Persists the signed-in user and its tokens in two stores: the user record as JSON in a
 * Preferences DataStore, and the access and refresh tokens in SharedPreferences. The access token
 * is also kept in memory in a state flow that subscribers observe. That flow is filled from
 * SharedPreferences on subscription while nothing is cached, and the set and delete calls update
 * memory before writing to disk. SharedPreferences reads and writes run on the injected IO
 * dispatcher.
 */
package app.config

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import nl.selsaren.bravazo.data.model.UserPersistence
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withContext

internal class UserDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
    private val secureSharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    jsonAdapterFactory: Moshi,
) : UserDataSource {

    private val userJsonAdapter: JsonAdapter<UserPersistence> = jsonAdapterFactory.adapter(UserPersistence::class.java)
    /**
     * A null value here is also read as "not loaded yet" by the load on subscription.
     */
    private val tokenState = MutableStateFlow<String?>(null)
    /**
     * Mirrors tokenState; while it is non-null, new subscriptions skip the SharedPreferences read.
     */
    private var currentToken: String? = null

    /**
     * A new flow is built on each access. A missing key gives null, and snapshots whose decoded
     * user equals the previous one, such as when only other keys change, are dropped.
     */
    override val userFlow: Flow<UserPersistence?>
        get() = dataStore.data.map { preferences ->
            preferences[USER_INFO_KEY]?.let { userItemString ->
                userJsonAdapter.fromJson(userItemString)
            }
        }.distinctUntilChanged()

    // Loads the persisted token on subscription when none is cached yet.
    override val userToken: SharedFlow<String?> = tokenState.onSubscription {
        if (currentToken == null) {
            val token = withContext(ioDispatcher) {
                secureSharedPreferences.getString("preference_user_token", null)
            }
            // The loaded value is stored only if the state is still null, so a token set by
            // setUserToken during the read is not replaced by the stored value.
            if (tokenState.compareAndSet(null, token)) {
                currentToken = token
            }
        }
    }

    override suspend fun setUserToken(token: String) {
        // Memory is updated first so that current subscribers see the new token at once, and
        // commit = true makes the disk write synchronous on the IO dispatcher.
        tokenState.value = token
        currentToken = token

        withContext(ioDispatcher) {
            secureSharedPreferences.edit(commit = true) { putString("preference_user_token", token) }
        }
    }

    /**
     * Refresh tokens are not cached, so every call reads SharedPreferences.
     */
    override suspend fun getUserRefreshToken(): String? {
        return withContext(ioDispatcher) {
            secureSharedPreferences.getString("preference_user_refresh_token", null)
        }
    }

    override suspend fun deleteUserRefreshToken() {
        withContext(ioDispatcher) {
            secureSharedPreferences.edit(commit = true) { remove("preference_user_refresh_token") }
        }
    }

    override suspend fun setUserRefreshToken(token: String) {
        withContext(ioDispatcher) {
            secureSharedPreferences.edit(commit = true) { putString("preference_user_refresh_token", token) }
        }
    }

    /**
     * Stores the user as a JSON string, which userFlow decodes on its next emission.
     */
    override suspend fun setUser(persistence: UserPersistence) {
        dataStore.edit { preferences ->
            val jsonString = userJsonAdapter.toJson(persistence)
            preferences[USER_INFO_KEY] = jsonString
        }
    }

    override suspend fun deleteUserToken() {
        // Clearing currentToken makes the next subscription read SharedPreferences again.
        tokenState.value = null
        currentToken = null

        withContext(ioDispatcher) {
            secureSharedPreferences.edit(commit = true) { remove("preference_user_token") }
        }
    }

    /**
     * Removes only the user record, and the tokens remain in SharedPreferences until they are
     * deleted separately.
     */
    override suspend fun deleteUser() {
        dataStore.edit { preferences ->
            preferences.remove(USER_INFO_KEY)
        }
    }

    companion object {
        private val USER_INFO_KEY = stringPreferencesKey("preference_user_info")
    }
}
