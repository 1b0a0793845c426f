/*
 * Declares factory methods that wrap a block, or a load coroutine and a visibility flow, into
 * cache, lock and store objects. createLockFor and createNoOpLock take no arguments.
 */
package util.lock

interface CacheFactory {

  fun <P, R> createProducerFor(block: (P) -> R): LockingStore.ProducerCache

  fun createLockFor(): LockingStore.LockCache

  fun createNoOpLock(): LockingStore.NoOpCache

  fun <P, R> createSupplierFor(block: (P) -> R): LockingStore.SupplierCache

  fun <T> createConverterFor(block: () -> T): LockingStore.ConverterValue

  fun <T> createMapperFor(block: () -> T): LockingStore.MapperValue

  fun <T> createCache(block: () -> T): CacheValue

  fun createReaderCache(loadSections: LoadSectionsCoroutine, contourVisible: ContourVisibleFlow): ReaderCache
}
