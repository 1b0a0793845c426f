package localization

import java.util.Locale

/** The locale the app's texts are written for. */
interface LocaleProvider {
    fun getLocale(): Locale
    fun getLanguageTag(): String
}
