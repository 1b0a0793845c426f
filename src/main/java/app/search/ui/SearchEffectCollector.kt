package app.search.ui

import app.action.UiEvent
import nl.selsaren.bravazo.search.ui.SearchFragment

internal class SearchEffectCollector(private val fragment: SearchFragment) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) = fragment.concatAdapterLazy.value
        .handle(fragment.viewLifecycleOwner.lifecycle, event)
}
