/*
 * Requires implementers to provide a media session repository and a coroutine scope.
 */
package player

import kotlinx.coroutines.CoroutineScope
import app.repository.MediaSessionRepository

interface PlayerHost {
    val store: MediaSessionRepository
    val scope: CoroutineScope
}
