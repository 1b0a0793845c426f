/*
 * Room DAO for the search_keywords history: insert adds a row, deleteAll empties the table, and
 * getAll streams each distinct keyword highest id first, rerunning whenever search_keywords
 * changes. Writes run in transactions on Room's transaction dispatcher.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.config.SearchKeywordsDao
import app.db.SearchKeywordModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class SearchKeywordDao_Impl(private val __db: RoomDatabase) : SearchKeywordsDao {

    private val __insertionAdapterOfSearchKeywordModel = object : EntityInsertionAdapter<SearchKeywordModel>(__db) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `search_keywords` (`id`,`keyword`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SearchKeywordModel) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.keyword)
        }
    }

    private val __preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
        override fun createQuery(): String = "DELETE FROM search_keywords"
    }

    override fun getAll(): Flow<List<SearchKeywordModel>> {
        // Each keyword appears once, as its row with the highest id; e.g. rows (1,"news"),
        // (2,"sport"), (3,"news") give [(3,"news"), (2,"sport")].
        val _sql = "SELECT * FROM search_keywords WHERE id IN (SELECT MAX(id) FROM search_keywords GROUP BY keyword) ORDER BY id DESC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("search_keywords"), object : Callable<List<SearchKeywordModel>> {
            override fun call(): List<SearchKeywordModel> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfKeyword = getColumnIndexOrThrow(_cursor, "keyword")
                    val _result = ArrayList<SearchKeywordModel>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(SearchKeywordModel(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfKeyword)))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // Released only when this Callable is collected, since the Flow reuses the statement
            // for every rerun.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * The transaction wraps a single insert; a conflict aborts it and the exception propagates to
     * the caller.
     */
    override suspend fun insert(keyword: SearchKeywordModel) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfSearchKeywordModel.insert(keyword)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun deleteAll() {
        CoroutinesRoom.execute(__db, true, Callable {
            // The shared DELETE statement is acquired per call and released in the outer finally
            // even if the transaction fails, so the next deleteAll can reuse it.
            val _stmt = __preparedStmtOfDeleteAll.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteAll.release(_stmt)
            }
        })
    }
}
