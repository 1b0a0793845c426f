/*
 * Sets the web view's text zoom percentage to the given value, so 150 enlarges text by half.
 */
package articleui

import nl.selsaren.bravazo.article.ui.ArticleFragment

class SetArticleTextZoomAction(private val fragment: ArticleFragment) : (Int) -> Unit {

    override fun invoke(num: Int) {
        fragment.binding.webview.settings.textZoom = num
    }
}
