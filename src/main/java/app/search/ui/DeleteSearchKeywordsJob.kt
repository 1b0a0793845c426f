package app.search.ui

import app.usecase.DeleteSearchKeywordsUseCase
import nl.selsaren.bravazo.search.ui.SearchViewModel

internal class DeleteSearchKeywordsJob(private val model: SearchViewModel) {

    suspend operator fun invoke() {
        model.searchHistory(DeleteSearchKeywordsUseCase.Params.NoArg)
    }
}
