package app.usecase

import app.model.ApplicationDetails

/**
 * The header that tells the article renderer whether the user gave consent.
 */
internal fun ApplicationDetails.consentHeader(isConsented: Boolean): Pair<String, String> =
    "consent-given" to isConsented.toString()
