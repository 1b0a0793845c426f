/*
 * Tracks a page event through readerEventsTracker in a coroutine on viewModelScope, so tracking
 * does not block the caller and is cancelled when the view model is cleared.
 */
package app.reader

import androidx.lifecycle.viewModelScope
import app.reader.model.ReaderEvent
import kotlinx.coroutines.launch
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class SectionSelectHandler(private val readerFragment: ReaderFragment) : (ReaderEvent.Page) -> Unit {

    override fun invoke(event: ReaderEvent.Page) {
        with(readerFragment) {
            viewModel.viewModelScope.launch {
                viewModel.readerEventsTracker.track(event)
            }
        }
    }
}
