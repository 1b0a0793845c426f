/*
 * Declares search keyword storage as an observable list of all keywords, a single insert and a
 * clear-all.
 */
package app.config

import app.db.SearchKeywordModel
import kotlinx.coroutines.flow.Flow

interface SearchKeywordsDataSource {
    fun getSearchKeywords(): Flow<List<SearchKeywordModel>>
    suspend fun insertSearchKeyword(keyword: SearchKeywordModel)
    suspend fun clearSearchKeywords()
}
