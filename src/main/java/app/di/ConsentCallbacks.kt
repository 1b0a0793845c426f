package app.di

/** Called once the consent platform is done (consent given, or nothing to ask). */
typealias VendorConsentAcceptAction = () -> Unit

/** Called with a message when the consent platform fails. */
typealias ConsentErrorHandler = (String) -> Unit
