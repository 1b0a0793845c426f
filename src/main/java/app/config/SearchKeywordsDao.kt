/*
 * Room access to the stored search keywords; getAll is a Flow that Room emits again after each
 * write to the table.
 */
package app.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.db.SearchKeywordModel
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchKeywordsDao {

    /** The stored keywords, each once, the latest search first. */
    @Query("SELECT * FROM search_keywords WHERE id IN (SELECT MAX(id) FROM search_keywords GROUP BY keyword) ORDER BY id DESC")
    fun getAll(): Flow<List<SearchKeywordModel>>

    @Insert
    suspend fun insert(keyword: SearchKeywordModel)

    /**
     * Empties the whole history at once.
     */
    @Query("DELETE FROM search_keywords")
    suspend fun deleteAll()
}
