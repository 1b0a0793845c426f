package app.config

import app.model.SearchKeyword
import kotlinx.coroutines.flow.Flow

internal class SearchKeywordsDataSourceImpl(
    private val searchKeywordsDao: SearchKeywordsDao,
) : SearchKeywordsDataSource {

    override fun getSearchKeywords(): Flow<List<SearchKeyword>> {
        return searchKeywordsDao.getAll()
    }

    override suspend fun insertSearchKeyword(keyword: SearchKeyword) {
        searchKeywordsDao.insert(keyword)
    }

    override suspend fun clearSearchKeywords() {
        searchKeywordsDao.deleteAll()
    }
}
