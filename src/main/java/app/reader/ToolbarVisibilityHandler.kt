package app.reader

import android.view.View
import e1.d_2
import e1.p_2
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ToolbarVisibilityHandler(private val readerFragment: ReaderFragment) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        with(readerFragment) {
            val transition = d_2()
            p_2.a(binding.transitionRoot, transition)

            // GONE rather than INVISIBLE, so the hidden container gives up its layout space.
            binding.toolbarSectionContainer.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
    }
}
