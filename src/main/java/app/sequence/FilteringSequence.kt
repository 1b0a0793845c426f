/*
 * Lazily filters a source sequence as a take-while. Each iterator reads from its own source
 * iterator and buffers one item ahead, tracked by a three-valued state.
 */
package app.sequence

// Yields items while the predicate holds and ends at the first item that fails it.
class FilteringSequence<T>(sequence: Sequence<T>, predicate: (T) -> Boolean) :
    Sequence<T> {

    private val source: Sequence<T> = sequence
    private val predicate: (T) -> Boolean = predicate

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            val iterator = source.iterator()
            /**
             * -1 means the next item has not been looked up yet, 1 means current holds it, and 0
             * means iteration is finished; nothing resets 0.
             */
            var state = -1
            var current: Any? = null

            /**
             * A failing item is read and ends iteration. For source 1, 2, 5, 3 and predicate
             * "below 4", it yields 1 and 2, and 3 is never read.
             */
            fun computeNext() {
                val sourceIterator = iterator
                if (sourceIterator.hasNext()) {
                    val item = sourceIterator.next()
                    if (predicate(item)) {
                        current = item
                        state = 1
                        return
                    }
                }
                state = 0
            }

            override fun hasNext(): Boolean {
                if (state == -1) {
                    computeNext()
                }
                return state == 1
            }

            override fun next(): T {
                if (state == -1) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = current as T
                current = null
                state = -1
                return result
            }
        }
    }
}
