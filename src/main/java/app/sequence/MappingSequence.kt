/*
 * Lazily applies transformer to each source item as it is pulled; each iterator opens a fresh
 * source iterator, whose hasNext decides where iteration ends.
 */
package app.sequence

class MappingSequence<T, R>(sequence: Sequence<T>, transformer: (T) -> R) :
    Sequence<R> {

    private val source: Sequence<T> = sequence
    private val transformer: (T) -> R = transformer

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            val iterator: Iterator<T> = source.iterator()

            override fun hasNext(): Boolean = iterator.hasNext()
            override fun next(): R {
                return transformer(iterator.next())
            }
        }
    }
}
