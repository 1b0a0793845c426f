package app.consent

import app.action.ConsentDataHandler
import app.action.CookieWallHandler
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel

// Collects the source flow chosen by the flag and writes every emitted consent set
// into the view model.
internal class ConsentSyncJob(
    private val useTcf: Boolean,
    private val viewModel: BravazoConsentViewModel,
) {
    suspend operator fun invoke() {
        if (!useTcf) {
            ConsentNameFlow(
                viewModel.consentStore
                    .handle(CookieWallHandler.Action.GetCookieWall)
            ).collectLatest(StoredSetWriter(viewModel))
        } else {
            ConsentValueFlow(
                ConsentFilterFlow(
                    viewModel.consentSettings
                        .handle(ConsentDataHandler.Action.GetConsentData)
                )
            ).collectLatest(SelectedSetWriter(viewModel))
        }
    }
}
