/*
 * Turns the toolbar section icon upside down in fullscreen and back otherwise, animating the
 * rotation over 200 ms.
 */
package app.reader

import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ToolbarArrowRotation(private val fragment: ReaderFragment) :
        (Boolean) -> Unit {
    override fun invoke(fullscreen: Boolean) {
        fragment.binding.apply {
            toolbarSectionIcon.animate().apply {
                duration = 200
                rotation(if (fullscreen) 180f else 0f)
            }
        }
    }
}
