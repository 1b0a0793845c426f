/*
 * Loads pages of search results for one fixed SearchRequest with the Paging library. It turns a
 * one-based page key into a take/skip query against the search API.
 */
package app.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.AccountApi
import timber.log.Timber
import app.model.Article
import app.model.SearchRequest
import nl.selsaren.bravazo.data.api.model.SearchRequestClassificationDto
import nl.selsaren.bravazo.data.api.model.SearchRequestDto

/**
 * The paging source implementation for retrieving search results
 *
 * @property bravazoApi the api to use for searching the articles
 * @property request The search request to execute
 */
class SearchArticlesPagingSource(
    private val bravazoApi: AccountApi,
    private val request: SearchRequest
) : PagingSource<Int, Article>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Article> {
        // Pages are one-based, and the first load has no key, so it starts at page 1.
        val page: Int = params.key ?: 1
        val pageSize = params.loadSize

        return try {
            // For example, page 3 with a load size of 10 skips 20 results.
            val skip = page.minus(1) * pageSize
            val articles = bravazoApi.search(
                SearchRequestDto(
                    query = request.keyword,
                    classifications = request.classifications.map {
                        SearchRequestClassificationDto(
                            it.id,
                            it.name,
                            it.classificationType
                        )
                    },
                    take = pageSize,
                    skip = skip
                )
            ).asSearchResult().articles

            // A page shorter than the requested size is treated as the last one, so nextKey is
            // null. Page 1 has no previous page.
            LoadResult.Page(
                articles,
                prevKey = if (page != 1) page.minus(1) else null,
                nextKey = if (articles.size < pageSize) null else page.plus(1)
            )
        } catch (ex: Exception) {
            // Failures are logged and returned as LoadResult.Error with a domain exception instead
            // of being thrown.
            Timber.d(ex, "An error occurred while searching articles")
            LoadResult.Error(ex.toDomainException())
        }
    }

    /**
     * Returning null makes a refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Article>): Int? {
        return null
    }
}
