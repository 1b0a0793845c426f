/*
 * Keeps the player's date label in step with the view model's mediaDate flow, formatting each date
 * in the Readable style.
 */
package app.player.binding

import androidx.lifecycle.flowWithLifecycle
import dateformat.DateFormatStyle
import kotlinx.coroutines.flow.collectLatest
import nl.selsaren.bravazo.player.ui.PlayerFragment
import nl.selsaren.bravazo.player.ui.PlayerViewModel

internal class PlayerDateCollector(
    private val viewModel: PlayerViewModel,
    private val fragment: PlayerFragment,
) {
    /**
     * Suspends while collecting; flowWithLifecycle by default collects only while the fragment is
     * at least STARTED, and a null date clears the label.
     */
    suspend fun collectDates() {
        viewModel.mediaDate
            .flowWithLifecycle(fragment.lifecycle)
            .collectLatest { date ->
                fragment.binding.dateLabel.text = date?.let { fragment.dateFormatter.formatDateAs(DateFormatStyle.Readable, it) }
            }
    }
}
