/*
 * Implements search keyword storage by passing each call straight to the DAO, so ordering,
 * conflict handling and flow emissions are all decided by that DAO.
 */
package app.config

import app.db.SearchKeywordModel
import kotlinx.coroutines.flow.Flow

class SearchKeywordsDataSourceImpl(
    private val searchKeywordsDao: SearchKeywordsDao,
) : SearchKeywordsDataSource {

    override fun getSearchKeywords(): Flow<List<SearchKeywordModel>> {
        return searchKeywordsDao.getAll()
    }

    override suspend fun insertSearchKeyword(keyword: SearchKeywordModel) {
        searchKeywordsDao.insert(keyword)
    }

    override suspend fun clearSearchKeywords() {
        searchKeywordsDao.deleteAll()
    }
}
