/*
 * Room DAO for media_sessions: insertOrUpdate writes one entity in a write transaction, and getAll
 * returns a Flow that reruns the full-table query whenever Room sees that table change, including
 * after insertOrUpdate.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.MediaSessionDao
import app.database.entity.MediaSessionEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class MediaSessionDao_Impl(private val __db: RoomDatabase) : MediaSessionDao {

    private val __insertionAdapterOfMediaSessionEntity = object : EntityInsertionAdapter<MediaSessionEntity>(__db) {
        // INSERT OR REPLACE deletes any row that conflicts with the new one before inserting it,
        // so writing an existing session overwrites it rather than failing on the conflict.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `media_sessions` (`id`,`time_elapsed`,`is_completed`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MediaSessionEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.timeElapsedMillis)
            // SQLite has no boolean type, so completion is stored as 1 or 0; getAll reads any
            // nonzero value back as true.
            statement.bindLong(3, if (entity.isCompleted) 1L else 0L)
        }
    }

    override suspend fun insertOrUpdate(mediaSession: MediaSessionEntity) {
        // The true argument marks the work as a transaction, so Room runs it on its transaction
        // dispatcher.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfMediaSessionEntity.insert(mediaSession)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override fun getAll(): Flow<List<MediaSessionEntity>> {
        val _sql = "SELECT * FROM media_sessions"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        // The Flow watches only media_sessions and runs outside a transaction (false); each
        // emission is a fresh full list.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("media_sessions"), object : Callable<List<MediaSessionEntity>> {
            override fun call(): List<MediaSessionEntity> {
                val _cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfTimeElapsed = getColumnIndexOrThrow(_cursor, "time_elapsed")
                    val _cursorIndexOfIsCompleted = getColumnIndexOrThrow(_cursor, "is_completed")
                    // Sized to the row count up front; an empty table yields an empty list, not
                    // null.
                    val _result = ArrayList<MediaSessionEntity>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        _result.add(
                            MediaSessionEntity(
                                _cursor.getInt(_cursorIndexOfId),
                                _cursor.getLong(_cursorIndexOfTimeElapsed),
                                _cursor.getInt(_cursorIndexOfIsCompleted) != 0,
                            )
                        )
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The acquired statement is released only when this Callable is garbage collected,
            // since the Flow may rerun the query many times.
            protected fun finalize() {
                _statement.release()
            }
        })
    }
}
