package app.search.ui

import Nb.SearchKeyword
import Pb.PersistSearchKeyword
import nl.selsaren.bravazo.search.ui.SearchViewModel
import app.usecase.PersistSearchKeywordUseCase
import xd.AppLogger

class PersistCurrentKeywordJob(
    private val model: SearchViewModel,
    private val keyword: String
) {

    suspend operator fun invoke() =
        (model.categoryRepository as PersistSearchKeywordUseCase).persistSearchKeyword((PersistSearchKeyword.Action.Persist(SearchKeyword(keyword))))
            .onFailure {
                AppLogger.d(
                    throwable = it,
                    message = it.cause?.message ?: "Failed to persist searchKeyword",
                )
            }
}
