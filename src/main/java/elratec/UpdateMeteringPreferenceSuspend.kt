package elratec

import app.action.SetEnabledPreferenceAction
import app.model.Newspaper
import app.action.SetEnabledPreferenceHandler
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel

internal suspend fun SolroLioViewModel.updateMeteringPreferenceAndDownload(issue: Newspaper) {
    (downloadRepository as SetEnabledPreferenceHandler).handle(SetEnabledPreferenceAction.Enabled(enabled = true))
    toggleDownload(issue, false)
}
