/*
 * Shows or hides the toolbar's download-PDF menu item according to the boolean it is invoked with.
 */
package app.reader

import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class MenuItemVisibility(private val fragment: ReaderFragment) :
        (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.apply {
            toolbar.menu.findItem(R.id.downloadPdf).isVisible = visible
        }
    }
}
