package app.store

import android.content.SharedPreferences
import E8.h0_2

suspend fun setFontScale(
  preferences: SharedPreferences,
  fontScale: Int,
  fontScaleSink: h0_2<Int>,
) {
  preferences.edit().apply {
    putInt("preference_font_scale", fontScale)
    commit()
  }
  fontScaleSink.b(fontScale)
}
