/*
 * Adapts the DAO's flow of entity lists into a flow of maps from session id to MediaSession,
 * converting each list as it is emitted.
 */
package app.repository

import app.database.entity.MediaSessionEntity
import app.model.MediaSession as MediaProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediaSessionsFlow(private val upstream: Flow<List<MediaSessionEntity>>) : Flow<Map<Int, MediaProgress>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, MediaProgress>>) {
        upstream.collect(MediaSessionMapCollector(collector))
    }

    private class MediaSessionMapCollector(private val collector: FlowCollector<Map<Int, MediaProgress>>) :
        FlowCollector<List<MediaSessionEntity>> {
        override suspend fun emit(value: List<MediaSessionEntity>) {
            // associateBy keeps the last entry per id: two entities with id 1 and elapsed times 5
            // and 9 give one entry for 1 holding 9.
            collector.emit(value.map { session -> MediaProgress(session.id, session.timeElapsedMillis, session.isCompleted) }.associateBy { it.id })
        }
    }
}
