/*
 * Resolves each StringProvider value by looking up an Android string resource whose id comes from
 * StringSettings. Every property read calls the context again, so nothing is cached.
 */
package locale

import android.content.Context
import java.util.Locale
import strings.StringProvider
import strings.StringSettings

class ResourceStrings(val context: Context, val settings: StringSettings) : StringProvider {
    fun getString(stringRes: Int): String =
        context.getString(stringRes)

    /**
     * Built from two resources, language first and country second; for example, resources holding
     * "nl" and "NL" give the locale nl_NL.
     */
    override val locale: Locale
        get() = Locale(getString(settings.languageRes), getString(settings.countryRes))

    override val stringB: String
        get() = getString(settings.resJ)

    override val stringC: String
        get() = getString(settings.resF)

    override val stringD: String
        get() = getString(settings.resE)

    override val languageTag: String
        get() = getString(settings.resC)

    override val stringF: String
        get() = getString(settings.resL)

    override val stringG: String
        get() = getString(settings.resG)

    override val stringH: String
        get() = getString(settings.resK)

    override val stringI: String
        get() = getString(settings.resD)

    override val stringJ: String
        get() = getString(settings.resH)

    override val stringK: String
        get() = getString(settings.resI)
}
