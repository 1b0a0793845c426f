package app.ui

import android.widget.TextView

/**
 * Selects the provided [TextView] when executed.
 */
class SelectRunnable(private val textView: TextView) : Runnable {

    override fun run() {
        // Selecting the TextView is what starts a MARQUEE-ellipsized view scrolling.
        textView.isSelected = true
    }
}
