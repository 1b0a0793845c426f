/*
 * Combines a local store of search keywords with the search API. Keywords are saved, cleared and
 * observed locally. A zero-size query fetches result info for a text, and paged article results
 * come from a Pager built on SearchArticlesPagingSource. Suspend operations return Result and log
 * failures instead of throwing them.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.AccountApi
import app.config.SearchKeywordsDataSource
import app.db.SearchKeywordModel
import timber.log.Timber
import app.model.Article
import app.model.SearchKeyword
import app.model.SearchRequest
import app.model.SearchResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import nl.selsaren.bravazo.data.api.model.SearchRequestDto

/**
 * The search repository implementation
 *
 * @property localDataSource The local datasource
 * @property bravazoApi The api
 */
class SearchRepositoryImpl(
    private val bravazoApi: AccountApi,
    private val localDataSource: SearchKeywordsDataSource
) : SearchRepository {
    override suspend fun persistSearchKeyword(searchKeyword: SearchKeyword): Result<Unit> =
        runCatching {
            localDataSource.insertSearchKeyword((SearchKeywordModel(0, searchKeyword.keyword)))
        }.onFailure {
            Timber.d(it, "An error occurred while persisting a search keyword")
        }

    override suspend fun getSearchResultsInfo(text: String): Result<SearchResult> {
        return runCatching {
            // The query asks for zero articles, so the call is used for the result info it returns
            // rather than for a page.
            bravazoApi
                .search(
                    SearchRequestDto(
                        query = text,
                        classifications = emptyList(),
                        take = 0,
                        skip = 0
                    )
                )
                .asSearchResult()
        }.onFailure {
            Timber.d(it, "An error occurred when retrieving search results")
            // This non-local return exits getSearchResultsInfo with the error converted to a
            // domain exception. The other Result methods keep the original failure.
            return Result.failure(it.toDomainException())
        }
    }

    override fun searchArticles(searchRequest: SearchRequest): Flow<PagingData<Article>> {
        // Each pagingSourceFactory call builds a new paging source for the same request, so a
        // refresh starts a fresh search. Page size, prefetch distance and initial load are all 10
        // items.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = {
                SearchArticlesPagingSource(bravazoApi, searchRequest)
            }
        ).flow
    }

    override suspend fun deleteSearchKeywords(): Result<Unit> =
        runCatching {
            localDataSource.clearSearchKeywords()
        }.onFailure {
            Timber.d(it, "An error occurred while deleting the search keywords")
        }

    override fun getSearchKeywords(): Flow<List<SearchKeyword>> {
        return localDataSource.getSearchKeywords().map {
            it.map {
                it.asSearchKeyword()
            }
        }.catch {
            emit(emptyList())
        }
    }
}
