/*
 * Switches the newsletters area between its list and its error view according to a ResultState.
 */
package account.effects

import android.view.View
import app.model.Newsletter
import app.state.ResultState
import nl.selsaren.bravazo.account.ui.AccountFragment

/** Updates the newsletters list and its visibility on [AccountFragment]. */
class UpdateNewsletterVisibility(private val fragment: AccountFragment) :
    (ResultState<*>) -> Unit {

    override fun invoke(p1: ResultState<*>) {
        val container = fragment.binding.newsletters
        val loadingError = fragment.binding.newslettersError
        // Loading leaves both views as they were, so the previous list or error stays visible
        // until a result arrives.
        when (p1) {
            is ResultState.Loading -> {}
            is ResultState.Success<*> -> {
                // Success data is treated as a list of Newsletter and handed to the adapter before
                // the list is shown.
                fragment.adapter.submitList(p1.data as List<Newsletter>)
                container.visibility = View.VISIBLE
                loadingError.root.visibility = View.GONE
            }
            is ResultState.Failure -> {
                container.visibility = View.GONE
                loadingError.root.visibility = View.VISIBLE
            }
        }
    }

}
