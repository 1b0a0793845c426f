/*
 * Calls the given supplier on every update and shows its result as the toolbar section title. A
 * null result clears the title, and a non-text result makes the cast throw.
 */
package app.reader

import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class TitleTextHandler(private val readerFragment: ReaderFragment) : (() -> Any?) -> Unit {

    override fun invoke(titleText: () -> Any?) {
        with(readerFragment) {
            binding.toolbarSectionTitle.text = titleText() as CharSequence?
        }
    }

}
