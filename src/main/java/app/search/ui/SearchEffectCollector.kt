/*
 * Passes each paging stream of teasers to the results adapter, bound to the fragment's view
 * lifecycle so submission follows that view.
 */
package app.search.ui

import androidx.paging.PagingData
import teaser.Teaser
import nl.selsaren.bravazo.search.ui.SearchFragment

internal class SearchEffectCollector(private val fragment: SearchFragment) : (PagingData<Teaser>) -> Unit {

    override fun invoke(event: PagingData<Teaser>) = fragment.resultsAdapter
        .submitData(fragment.viewLifecycleOwner.lifecycle, event)
}
