/*
 * Turns the metering preference on, then toggles the issue's download with false as the second
 * argument.
 */
package elratec

import app.action.SetEnabledPreferenceAction
import app.model.Newspaper
import nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel

internal suspend fun SolroLioViewModel.updateMeteringPreferenceAndDownload(issue: Newspaper) {
    // Called first so the preference is stored before the download is toggled.
    downloadRepository.handle(SetEnabledPreferenceAction.Action.SetPreference(isEnabled = true))
    toggleDownload(issue, false)
}
