/*
 * Switches the reader UI into or out of fullscreen: it animates the layout change, swaps the
 * toggle icon, hides the toolbar in fullscreen, and tells every pager page about the new mode.
 */
package app.reader

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment
import nl.selsaren.newspaperreader.ui.reader.ReaderPagerAdapter

class FullscreenToggleHandler(private val fragment: ReaderFragment) :
        (Boolean) -> Unit {
    override fun invoke(fullscreen: Boolean) {
        fragment.binding.apply {
            // Must run before the view changes below, so that the transition captures their
            // starting state and animates them.
            TransitionManager.beginDelayedTransition(root as ViewGroup, null)
            fullscreenIcon.setImageResource(
                    if (fullscreen) R.drawable.ic_baseline_fullscreen_exit_24px else R.drawable.ic_baseline_fullscreen_24px
            )
            toolbar.isVisible = !fullscreen
            fragment.readerAdapter.value.let {
                it.fullscreen = fullscreen
                it.notifyItemRangeChanged(0, it.itemCount, ReaderPagerAdapter.PageChangePayload.Fullscreen)
            }
        }
    }
}
