package input

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** Searches for the field's text when the keyboard's search action is pressed. */
class SearchEditorActionListener(private val onSearch: (String?) -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        onSearch(view.text?.toString()?.takeUnless { it.isBlank() })
        return true
    }
}
