@file:JvmName("ViewUpdates")

package ui

import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/** Shows or hides a menu item that may be absent from the menu. */
fun MenuItem?.updateVisibility(visible: Boolean) {
    this?.isVisible = visible
}

/** Sets the text only when it changes, so a running marquee (track names) doesn't restart. */
fun TextView.applyText(text: String) {
    if (this.text.toString() != text) {
        this.text = text
    }
}

/** Shows a short message at the bottom of the fragment's view. */
fun showSnackbar(fragment: Fragment, message: String) {
    Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_SHORT).show()
}
