/*
 * Formats a Date with the pattern and locale the options provider supplies, then adapts the text
 * to that locale.
 */
package app.date

import app.localization.LocalizationOptionsProvider
import app.text.adaptToLocale
import java.text.SimpleDateFormat
import java.util.Date

internal class LocalizedDateFormatter(
    private val localizationOptionsProvider: LocalizationOptionsProvider
) : DateFormatter {

    override fun format(date: Date): String {
        // Any exception, such as an invalid pattern, yields an empty string.
        return runCatching {
            SimpleDateFormat(localizationOptionsProvider.pattern, localizationOptionsProvider.locale).format(date)
                .adaptToLocale(localizationOptionsProvider.locale)
        }.getOrNull() ?: ""
    }
}
