package eventbus

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A stream of posted values; posting never suspends, and a value posted before the collector takes
 * the previous one replaces it.
 */
class MutableValueFlow<T> {
  private val values = MutableSharedFlow<T>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  fun post(value: T) {
    values.tryEmit(value)
  }

  fun asFlow(): Flow<T> = values.asSharedFlow()
}
