/*
 * Exposes a value read from SharedPreferences as a StateFlow. The reader runs once at construction
 * and again each time a key accepted by keyFilter changes.
 */
package app.prefs

import android.content.SharedPreferences
import app.data.DataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreferenceFlow<T>(
  preferences: SharedPreferences,
  private val reader: (SharedPreferences) -> T,
  private val keyFilter: (String) -> Boolean
) : DataProvider<T> {

  // SharedPreferences holds its listeners only weakly, so a strong reference is kept here
  private val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
    if (key != null && keyFilter(key)) update(changed)
  }

  override val data get() = adapter

  private val state = MutableStateFlow(reader(preferences))

  private val adapter = state.asStateFlow()

  /**
   * Registration follows state's initialization, so callbacks always find it set.
   */
  init {
    preferences.registerOnSharedPreferenceChangeListener(listener)
  }

  private fun update(preferences: SharedPreferences) {
    // StateFlow skips values equal to the current one.
    state.value = reader(preferences)
  }
}
