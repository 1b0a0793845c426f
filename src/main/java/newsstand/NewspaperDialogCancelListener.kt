package newsstand

import android.content.DialogInterface
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment
import nl.selsaren.bravazo.solrolio.ui.SolroLioState

/**
 * The delete dialog dismissed without a choice: it is not asked for again.
 */
class NewspaperDialogCancelListener(private val fragment: SolroLioFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        fragment.solroLioViewModel.mutableMenuAction.value = SolroLioState.Idle
    }
}
