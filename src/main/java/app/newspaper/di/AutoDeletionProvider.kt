/*
 * Supplies the reader service's flow of whether navigation buttons are enabled, read again on each
 * call.
 */
package app.newspaper.di

import kotlinx.coroutines.flow.Flow

class AutoDeletionProvider(private val reader: NewspaperReaderImpl) : () -> Flow<Boolean> {
    override fun invoke() = reader.getService().observeNavigationButtonsEnabled()
}
