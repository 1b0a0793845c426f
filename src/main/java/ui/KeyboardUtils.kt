/*
 * Hides the soft keyboard for the window that holds a view.
 */
package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /** Hides the soft keyboard that [view] opened. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hiding mode.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
