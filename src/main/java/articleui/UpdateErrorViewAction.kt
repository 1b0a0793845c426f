/*
 * Maps a result state onto the article screen: a failure shows the error view, only a success
 * shows the web view, and each failure attaches a retry action.
 */
package articleui

import android.view.View
import nl.selsaren.bravazo.article.ui.ArticleFragment
import app.state.ResultState

class UpdateErrorViewAction(private val fragment: ArticleFragment) : (ResultState<*>) -> Unit {

    override fun invoke(resultState: ResultState<*>) {
        val binding = fragment.binding
        val isFailure = resultState is ResultState.Failure
        binding.errorView.visibility = if (isFailure) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the web view in the layout while it is hidden during
        // loading or failure.
        binding.webview.visibility = if (resultState !is ResultState.Success) View.INVISIBLE else View.VISIBLE
        if (isFailure) {
            val failure = resultState as ResultState.Failure
            val errorView = fragment.binding.errorView
            errorView.showError(failure.errorViewType, "")
            // Retry is wired to RetryArticleLoadAction, which reloads the current article content.
            errorView.setActionListeners(null, RetryArticleLoadAction(fragment))
        }
    }
}
