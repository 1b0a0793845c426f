package app.newspaper.di

import app.reader.model.ErrorCallback
import timber.log.Timber

/**
 * The logger the app hands to the newspaper reader: its messages go to Timber.
 */
object ReaderLogger : ErrorCallback {
    override fun log(priority: Int, message: String, throwable: Throwable?) {
        Timber.tag("NewspaperReader").log(priority, throwable, message)
    }
}
