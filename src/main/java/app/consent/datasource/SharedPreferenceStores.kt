package app.consent.datasource

import android.content.SharedPreferences
import app.model.ConsentState
import app.preferences.PreferenceStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Emits [read] of the preferences now and after every change. */
private fun <T> SharedPreferences.observe(read: SharedPreferences.() -> T): Flow<T> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> trySend(prefs.read()) }
    registerOnSharedPreferenceChangeListener(listener)
    send(read())
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()

/**
 * The TCF consent that a CMP keeps in the default preferences under the IAB TCF v2 keys: null until a TC string is
 * stored. Purpose 1 is storage on the device, 2-4 (personalised) ads, 7 ad measurement, 8 content performance.
 */
class TcfPreferenceStore(private val prefs: SharedPreferences) : PreferenceStore<ConsentState.TcfUpdated?> {
    override val data: Flow<ConsentState.TcfUpdated?> = prefs.observe {
        val tcString = getString("IABTCF_TCString", null)
        if (tcString.isNullOrEmpty()) {
            null
        } else {
            val purposes = getString("IABTCF_PurposeConsents", null).orEmpty()
            fun allowed(purpose: Int) = purposes.getOrNull(purpose - 1) == '1'
            ConsentState.TcfUpdated(
                tcfString = tcString,
                storageAllowed = allowed(1),
                adsAllowed = allowed(2) && allowed(3) && allowed(4),
                measurementAllowed = allowed(7),
                performanceAllowed = allowed(8),
            )
        }
    }
}

/** A string kept in preferences under [key] ("" while there is none). */
class StringPreferenceStore(private val prefs: SharedPreferences, private val key: String) : PreferenceStore<String> {
    override val data: Flow<String> = prefs.observe { getString(key, null).orEmpty() }
}
