package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The playback progress of one podcast episode, as stored in the table media_sessions. */
@Entity(tableName = "media_sessions")
data class MediaSessionEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "time_elapsed")
    val timeElapsedMillis: Long,
    @ColumnInfo(name = "is_completed")
    val isCompleted: Boolean,
)
