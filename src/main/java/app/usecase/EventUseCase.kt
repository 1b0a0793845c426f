package app.usecase

import app.action.CacheEntryHandler
import app.model.ReaderMarker
import app.repository.EventRepository
import nl.selsaren.bravazo.domain.exceptions.EventCacheMissException

/** Looks up a cached JS bridge event (a gallery or an image link) by its id. */
class EventUseCase(
    private val eventRepository: EventRepository,
) : CacheEntryHandler {
    override suspend operator fun invoke(action: CacheEntryHandler.Action): Result<ReaderMarker> = runCatching {
        eventRepository.getTab(action.eventId)
            ?: throw EventCacheMissException("No event cached with id ${action.eventId}")
    }
}
