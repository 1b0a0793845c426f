package nl.selsaren.puzzle.ui

import androidx.lifecycle.ViewModel
import analytics.AnalyticsLogger

/**
 * The view model for the puzzle fragment.
 */
class PuzzleViewModel(
    private val analytics: AnalyticsLogger,
) : ViewModel() {

}
