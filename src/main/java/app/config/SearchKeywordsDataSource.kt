package app.config

import app.model.SearchKeyword
import kotlinx.coroutines.flow.Flow

interface SearchKeywordsDataSource {
    fun getSearchKeywords(): Flow<List<SearchKeyword>>
    suspend fun insertSearchKeyword(keyword: SearchKeyword)
    suspend fun clearSearchKeywords()
}
