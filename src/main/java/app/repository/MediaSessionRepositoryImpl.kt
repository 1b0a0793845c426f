/*
 * Saves a media session's elapsed time and completion flag to the database by converting it to a
 * MediaSessionEntity, and exposes the stored sessions as a MediaSessionsFlow keyed by id.
 */
package app.repository

import app.database.MediaSessionDao
import kotlinx.coroutines.CancellationException
import app.database.entity.MediaSessionEntity
import timber.log.Timber
import app.model.MediaSession

class MediaSessionRepositoryImpl(private val mediaSessionDao: MediaSessionDao) : MediaSessionRepository {
    override suspend fun createOrUpdateMediaSession(mediaSessionInformation: MediaSession) {
        try {
            mediaSessionDao.insertOrUpdate(
                MediaSessionEntity(
                    timeElapsedMillis = mediaSessionInformation.timeElapsedMillis,
                    isCompleted = mediaSessionInformation.isCompleted,
                    id = mediaSessionInformation.id
                )
            )
        } catch (e: Throwable) {
            Timber.d(e, "An error occurred when inserting a new media session")
            // Cancellation is rethrown so the coroutine still stops; any other error is only
            // logged, and the caller sees a normal return.
            if (e is CancellationException) throw e
        }
    }

    override fun getMediaSessions(): MediaSessionsFlow {
        return MediaSessionsFlow(mediaSessionDao.getAll())
    }
}
