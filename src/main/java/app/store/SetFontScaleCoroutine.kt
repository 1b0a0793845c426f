/*
 * Saves the font scale with a blocking commit before emitting it, so collectors receive a value
 * that is already stored.
 */
package app.store

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun setFontScale(
  preferences: SharedPreferences,
  fontScale: Int,
  fontScaleSink: MutableSharedFlow<Int>,
) {
  preferences.edit().apply {
    putInt("preference_font_scale", fontScale)
    commit()
  }
  fontScaleSink.emit(fontScale)
}
