package app.consent

import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel

// Writes each collected consent set of the cookie-wall chain into selectedConsents.
internal class StoredSetWriter(
    private val viewModel: BravazoConsentViewModel,
) : suspend (Set<String>) -> Unit {
    override suspend fun invoke(value: Set<String>) {
        viewModel.selectedConsents.value = value
    }
}
