/*
 * Room storage for podcast playback progress, read as a Flow of all rows.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.entity.MediaSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaSessionDao {

    /**
     * REPLACE overwrites the row with the same id, keeping the latest progress per episode.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(mediaSession: MediaSessionEntity)

    @Query("SELECT * FROM media_sessions")
    fun getAll(): Flow<List<MediaSessionEntity>>
}
