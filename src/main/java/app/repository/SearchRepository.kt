/*
 * Declares article search: a one-shot summary query for a text, paged results for a full request,
 * and a stored history of keywords that can be added to, observed and cleared.
 */
package app.repository

import androidx.paging.PagingData
import app.model.Article
import app.model.SearchKeyword
import app.model.SearchRequest
import app.model.SearchResult
import kotlinx.coroutines.flow.Flow

/**
 * Repository for article search and the search history.
 */
interface SearchRepository {
    suspend fun persistSearchKeyword(searchKeyword: SearchKeyword): Result<Unit>

    suspend fun getSearchResultsInfo(text: String): Result<SearchResult>

    fun searchArticles(searchRequest: SearchRequest): Flow<PagingData<Article>>

    suspend fun deleteSearchKeywords(): Result<Unit>

    fun getSearchKeywords(): Flow<List<SearchKeyword>>
}
