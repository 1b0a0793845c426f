package app.newspaper.di

import app.localization.LocalizationOptionsProvider
import utils.DutchLocale
import java.util.Locale

/**
 * Dates in the newspaper reader: Dutch, e.g. "zaterdag 4 mei 2024".
 */
object ReaderLocalizationOptions : LocalizationOptionsProvider {
    override val pattern: String = "EEEE d MMMM yyyy"
    override val locale: Locale = DutchLocale
}
