/*
 * Supplies the reader service's flow of stored feeds as a list of issues, obtained through
 * NewspaperReaderImpl.getService().
 */
package app.newspaper.di

import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow

class ServiceDownloadsProvider(private val reader: NewspaperReaderImpl) : () -> Flow<List<Issue>> {
    override fun invoke() = reader.getService().observeFeeds()
}
