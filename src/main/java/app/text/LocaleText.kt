package app.text

import java.util.Locale

/** Writes a formatted date the way the locale starts a sentence: its first letter in upper case. */
fun String.adaptToLocale(locale: Locale): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
