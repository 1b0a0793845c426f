/*
 * Supplies the reader service's shared flow of string sets, which may emit null.
 */
package app.newspaper.di

import kotlinx.coroutines.flow.SharedFlow

class ServiceBoundsProvider(private val reader: NewspaperReaderImpl) : () -> SharedFlow<Set<String>?> {
    override fun invoke() = reader.getService().observeBounds()
}
