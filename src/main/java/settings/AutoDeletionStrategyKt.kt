/*
 * Maps each auto-deletion strategy to its label resource; the when expression has no else branch,
 * so a new strategy needs a label here.
 */
package settings

import androidx.annotation.StringRes
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

@StringRes
fun AutoDeletionStrategy.getLabelResource(): Int {
    return when (this) {
        AutoDeletionStrategy.Weekly -> R.string.auto_delete_strategy_1week
        AutoDeletionStrategy.Fortnightly -> R.string.auto_delete_strategy_2week
        AutoDeletionStrategy.Monthly -> R.string.auto_delete_strategy_1month
        AutoDeletionStrategy.Never -> R.string.auto_delete_strategy_never
    }
}
