/*
 * Sends the closing-article event it was built with to the view model's readerEventsTracker when
 * stop is called.
 */
package app.article

import app.reader.model.ReaderEvent

class StopReadingTask(
    private val viewModel: ArticleViewModel,
    private val stopEvent: ReaderEvent.ClosingArticle,
) {
    fun stop() {
        viewModel.readerEventsTracker.track(stopEvent)
    }

}
