package strings

import java.util.Locale

/** Texts and locale settings read from the app's string resources (see locale.ResourceStrings). */
interface StringProvider {
    val locale: Locale
    val languageTag: String
    val stringB: String
    val stringC: String
    val stringD: String
    val stringF: String
    val stringG: String
    val stringH: String
    val stringI: String
    val stringJ: String
    val stringK: String
}
