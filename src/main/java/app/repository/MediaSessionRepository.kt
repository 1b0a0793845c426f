package app.repository

import app.model.MediaSession
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the playback progress of media (podcast episodes), by id.
 */
interface MediaSessionRepository {
    suspend fun createOrUpdateMediaSession(mediaSessionInformation: MediaSession)

    fun getMediaSessions(): Flow<Map<Int, MediaSession>>
}
