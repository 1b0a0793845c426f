/*
 * Shows or hides the section toolbar with an animated AutoTransition over the root view, which
 * must be a ViewGroup.
 */
package app.reader

import android.view.View
import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ToolbarVisibilityHandler(private val readerFragment: ReaderFragment) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        with(readerFragment) {
            val transition = AutoTransition()
            // This must come before the visibility change, because the transition records the
            // start state here and then animates to the layout that follows.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)

            binding.toolbarSection.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }
}
