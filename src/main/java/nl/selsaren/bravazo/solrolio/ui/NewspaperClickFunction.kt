/*
 * A function object that forwards a newspaper click to the view model's toggleDownload without
 * opening the issue.
 */
package nl.selsaren.bravazo.solrolio.ui

import app.model.Newspaper as NewspaperItem

class NewspaperClickFunction(private val viewModel: SolroLioViewModel) :
    (NewspaperItem) -> Unit {
    override fun invoke(newspaperItem: NewspaperItem) {
        viewModel.toggleDownload(newspaperItem, open = false)
    }
}
