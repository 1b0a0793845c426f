/*
 * Callback that shows the given text as a snackbar on the passed fragment.
 */
package articleui

import androidx.fragment.app.Fragment
import ui.showSnackbar

class ShowArticleMessageFromBindingAction(private val fragment: Fragment) : (String) -> Unit {

    override fun invoke(str: String) {
        showSnackbar(fragment, str)
    }
}
