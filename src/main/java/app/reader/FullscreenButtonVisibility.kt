/*
 * Shows the fragment's fullscreen button for true and sets it to GONE for false, so it takes no
 * layout space.
 */
package app.reader

import android.view.View
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class FullscreenButtonVisibility(private val readerFragment: ReaderFragment) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        with(readerFragment) {
            binding.fullscreenButton.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }

}
