/*
 * Carries cookie wall settings: an enabled switch, an optional title, text and version, and the
 * consent options.
 */
package app.model

data class CookieWallConfiguration(
    val isEnabled: Boolean,
    val title: String?,
    val text: String?,
    val version: String?,
    val consents: List<Consent>
);
