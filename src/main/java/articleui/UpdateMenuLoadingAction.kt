/*
 * Reflects a result state on the toolbar's download item. While loading, its action view becomes
 * an indeterminate spinner. On failure, a toast shows the error description and the spinner is
 * removed. On success, the spinner is removed silently.
 */
package articleui

import android.content.res.Resources
import android.util.TypedValue
import com.google.android.material.progressindicator.CircularProgressIndicator
import nl.selsaren.bravazo.article.R
import nl.selsaren.bravazo.article.ui.ArticleFragment
import app.state.ResultState
import app.ui.Toaster.showToast

class UpdateMenuLoadingAction(private val fragment: ArticleFragment) : (ResultState<*>) -> Unit {

    override fun invoke(resultState: ResultState<*>) {
        val findItem = fragment.binding.toolbarLayout.toolbar.menu.findItem(R.id.menu_download)
        if (resultState is ResultState.Loading) {
            // A new indicator is built for each Loading state and replaces any earlier action
            // view.
            val progressIndicator = CircularProgressIndicator(fragment.requireContext(), null)
            progressIndicator.setIndeterminate(true)
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 22dp is converted with the system display
            // density; at density 2.0 this gives 44 px.
            progressIndicator.setIndicatorSize(TypedValue.applyDimension(1, 22.0f, Resources.getSystem().displayMetrics).toInt())
            findItem.actionView = progressIndicator
        } else if (resultState is ResultState.Failure) {
            showToast(fragment.requireContext(), resultState.errorViewType.resolveDescription(fragment.requireContext()))
            findItem.actionView = null
        } else if (resultState is ResultState.Success) {
            findItem.actionView = null
        }
    }
}
