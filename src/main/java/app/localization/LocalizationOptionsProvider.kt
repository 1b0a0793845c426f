package app.localization

import java.util.Locale

/**
 * The date pattern and locale in which the newspaper reader shows dates.
 */
interface LocalizationOptionsProvider {
    val pattern: String
    val locale: Locale
}
