/*
 * Turns the cover view's pinch handling on or off by storing the inverse of the argument in
 * disableScaleGesture.
 */
package app.reader

import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ScaleGestureToggler(private val readerFragment: ReaderFragment) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        with(readerFragment) {
            binding.scalingCoverView.disableScaleGesture = !enabled
        }
    }

}
