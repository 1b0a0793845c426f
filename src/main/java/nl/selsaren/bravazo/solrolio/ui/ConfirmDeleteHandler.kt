/*
 * Works as an observer of SolroLioState. For a Show state it builds and shows a delete
 * confirmation dialog for that newspaper, then logs a screen view event in the view model's scope.
 */
package nl.selsaren.bravazo.solrolio.ui

import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import elratec.logScreenViewEvent
import kotlinx.coroutines.launch
import newsstand.NewspaperDialogCancelListener
import newsstand.NewspaperDialogNegativeClickListener
import nl.selsaren.bravazo.solrolio.R
import app.analytics.ConsentType

class ConfirmDeleteHandler(private val fragment: SolroLioFragment) :
    (SolroLioState) -> Unit {
    override fun invoke(state: SolroLioState) {
        // An Idle state shows no dialog and logs nothing.
        if (state is SolroLioState.Show) {
            val item = state.newspaper

            // The positive button calls toggleDownload with open = false. That cancels an active
            // job for the newspaper's id or starts a new one. The neutral button has no listener,
            // so it only dismisses the dialog.
            MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.delete_newspaper_dialog_title)
                .setMessage(R.string.confirm_delete_newspaper_message)
                .setPositiveButton(
                    R.string.delete_newspaper_dialog_positive_button
                ) { _, _ ->
                    fragment.solroLioViewModel
                        .toggleDownload(item, open = false)
                }
                .setNegativeButton(R.string.cancel, NewspaperDialogNegativeClickListener(fragment, item))
                .setNeutralButton(R.string.read_newspaper_dialog_positive_button, null)
                .setOnCancelListener(NewspaperDialogCancelListener(fragment))
                .create()
                .show()

            // The event is logged right after show(), not when a button is chosen. It fires for
            // every Show state, even if the dialog is later cancelled.
            fragment.solroLioViewModel.viewModelScope.launch {
                fragment.solroLioViewModel.logScreenViewEvent(
                    ConsentType.ConfirmAlertDialog
                )
            }
        }
    }
}
