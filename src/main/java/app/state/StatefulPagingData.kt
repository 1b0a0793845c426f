/*
 * Bundles a paging stream with playback state, a progress value, MediaProgress entries keyed by
 * Int, and component settings.
 */
package app.state

import androidx.paging.PagingData
import app.grid.PlaybackState
import app.model.ComponentMetaSettings
import app.model.MediaProgress

data class StatefulPagingData<T : Any>(
    val pagingData: PagingData<T>,
    val playbackState: PlaybackState,
    val playbackProgress: Long,
    val storedSessions: Map<Int, MediaProgress>,
    val componentMetaSettings: ComponentMetaSettings
)
