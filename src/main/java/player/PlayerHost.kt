package player

import kotlinx.coroutines.CoroutineScope
import repository.MediaSessionRepository

interface PlayerHost {
    val store: MediaSessionRepository
    val scope: CoroutineScope
}
