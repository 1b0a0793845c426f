package nl.selsaren.puzzle.ui

import androidx.lifecycle.ViewModel
import analytics.AnalyticsLogger
import app.analytics.ConsentType

/**
 * The view model for the puzzle fragment.
 */
class PuzzleViewModel(
    private val analytics: AnalyticsLogger,
) : ViewModel() {

    /** Logs the view of the puzzle screen. */
    suspend fun loadPuzzle() {
        analytics.logUserEvent(ConsentType.Puzzle)
    }
}
