/*
 * When clicked, asks the fragment's navigation view-model to open the selector dialog for regions.
 * The clicked view is ignored, so a null view is accepted.
 */
package news.ui

import android.view.View
import app.model.Destination2
import app.model.SelectorType
import nl.selsaren.bravazo.news.ui.NewsFragment

/** Click handler that navigates to the regions selector. */
internal class RegionsNavigationClickHandler(
    private val fragment: NewsFragment,
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        val viewModel = fragment.navigationViewModel
        viewModel.postRoute(
            Destination2.SelectorDialog(
                SelectorType.Regions,
            ),
        )
    }
}
