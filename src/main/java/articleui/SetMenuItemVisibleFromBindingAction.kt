/*
 * Shows or hides the download menu item, reaching the toolbar through the toolbar fragment's own
 * binding rather than through a nested toolbar layout.
 */
package articleui

import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.ui.ArticleToolbarFragment

class SetMenuItemVisibleFromBindingAction(private val fragment: ArticleToolbarFragment) : (Boolean) -> Unit {

    override fun invoke(bool: Boolean) {
        fragment.toolbarBinding.toolbar.menu.findItem(R.id.menu_download).setVisible(bool)
    }
}
