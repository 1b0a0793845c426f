package newsstand

import android.content.DialogInterface
import app.model.Newspaper
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment
import nl.selsaren.bravazo.solrolio.ui.SolroLioState

/**
 * Cancel in the delete dialog: the newspaper stays and the dialog is not asked for again.
 */
class NewspaperDialogNegativeClickListener(
    private val fragment: SolroLioFragment,
    private val newspaper: Newspaper,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.solroLioViewModel.mutableMenuAction.value = SolroLioState.Idle
    }
}
