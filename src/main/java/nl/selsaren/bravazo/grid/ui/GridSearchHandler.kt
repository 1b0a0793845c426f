/*
 * Navigates to a page given by path and title through the fragment's navigation view model. The
 * receiver must be a GridFragment.
 */
package nl.selsaren.bravazo.grid.ui

import app.state.PageByPathParams

class GridSearchHandler(private val receiver: Any?) : Function2<String, String, Unit> {
    override fun invoke(path: String, title: String) {
        val fragment = this.receiver as GridFragment
        fragment.navigationViewModel.navigate(PageByPathParams(path, title))
    }
}
