/*
 * Resource IDs of the strings a StringProvider reads; the @StringRes getter annotation lets lint
 * flag any non-string resource.
 */
package strings

import androidx.annotation.StringRes

/** The string resources that a [StringProvider] reads. */
interface StringSettings {
    @get:StringRes val languageRes: Int
    @get:StringRes val countryRes: Int
    @get:StringRes val resC: Int
    @get:StringRes val resD: Int
    @get:StringRes val resE: Int
    @get:StringRes val resF: Int
    @get:StringRes val resG: Int
    @get:StringRes val resH: Int
    @get:StringRes val resI: Int
    @get:StringRes val resJ: Int
    @get:StringRes val resK: Int
    @get:StringRes val resL: Int
}
