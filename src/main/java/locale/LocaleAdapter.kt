/*
 * Exposes a ResourceStrings' locale and language tag as a LocaleProvider by reading its
 * StringProvider properties.
 */
package locale

import java.util.Locale
import localization.LocaleProvider
import strings.StringProvider

class LocaleAdapter(source: ResourceStrings) : LocaleProvider {
    val source: StringProvider = source

    override fun getLocale(): Locale = source.locale

    override fun getLanguageTag(): String = source.languageTag
}
