/*
 * Posts a NavigationRunnable, built from the binding, 8 and the state, to the root view's queue,
 * so it runs after the current pass instead of immediately.
 */
package app.reader

import nl.selsaren.newspaperreader.ui.reader.ReaderFragment
import runnables.NavigationRunnable

class SectionPostHandler(private val readerFragment: ReaderFragment) : (NavigationState) -> Unit {

    override fun invoke(navigationState: NavigationState) {
        with(readerFragment) {
            binding.apply {
                root.post(NavigationRunnable(this, 8, navigationState))
            }
        }
    }
}
