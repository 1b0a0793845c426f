/*
 * Supplies the reader service's auto deletion strategy flow, which NewspaperReaderImpl uses to
 * build autoDeletionFlow lazily.
 */
package app.newspaper.di

import kotlinx.coroutines.flow.Flow
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

class ServiceCacheProvider(private val reader: NewspaperReaderImpl) : () -> Flow<AutoDeletionStrategy> {
    override fun invoke() = reader.getService().observeAutoDeletionStrategy()
}
