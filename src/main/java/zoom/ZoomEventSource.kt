/*
 * Lets callers push zoom states in and observe a flow of type T.
 */
package zoom

import app.analytics.EventParams.ReaderPageZoomParams
import kotlinx.coroutines.flow.Flow

interface ZoomEventSource<T> {
    fun setState(latestValue: ReaderPageZoomParams)

    fun getEvents(): Flow<T>
}
