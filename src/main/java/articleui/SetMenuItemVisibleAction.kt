/*
 * Shows or hides the download menu item in the article fragment's toolbar layout, according to the
 * passed flag.
 */
package articleui

import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.ui.ArticleFragment

class SetMenuItemVisibleAction(private val fragment: ArticleFragment) : (Boolean) -> Unit {

    override fun invoke(bool: Boolean) {
        fragment.binding.toolbarLayout.toolbar.menu.findItem(R.id.menu_download).setVisible(bool)
    }
}
