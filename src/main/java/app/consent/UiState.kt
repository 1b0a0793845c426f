/*
 * Immutable snapshot of what the consent screen shows: its texts and option list.
 */
package app.consent

import consent3.ConsentOption

data class UiState(
    val title: String,
    val description: String,
    val consents: List<ConsentOption>
)
