/*
 * Shows or hides the toolbar section icon according to the boolean passed in.
 */
package app.reader

import androidx.core.view.isVisible
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class SectionIconVisibility(private val fragment: ReaderFragment) :
        (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.apply {
            toolbarSectionIcon.isVisible = visible
        }
    }
}
