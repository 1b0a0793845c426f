package app.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.SearchKeywordModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchKeywordsDao {

    /** The stored keywords, the latest first. */
    @Query("SELECT * FROM search_keywords ORDER BY id DESC")
    fun getAll(): Flow<List<SearchKeywordModel>>

    @Insert
    suspend fun insert(keyword: SearchKeywordModel)

    @Query("DELETE FROM search_keywords")
    suspend fun deleteAll()
}
