/*
 * Sends one given reader event to the view model's readerEventsTracker when update is called.
 */
package app.article

import app.reader.model.ReaderEvent

class ReadingStatusUpdater(
    private val viewModel: ArticleViewModel,
    private val readingEvent: ReaderEvent,
) {
    fun update() {
        viewModel.readerEventsTracker.track(readingEvent)
    }
}
