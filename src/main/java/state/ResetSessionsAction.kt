package state

/**
 * A function object that resets the holder's session store with the given library.
 */
class ResetSessionsAction(
    private val store: ReaderStateHolder,
    private val readerLibrary: List<*>,
) : () -> Unit {
    override fun invoke() {
        store.store.reset(readerLibrary)
    }
}
