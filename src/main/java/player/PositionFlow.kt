/*
 * Turns each raw position from the wrapper's position flow into a progress percentage of the
 * wrapped player's duration. The duration is read at each emission, so a duration that becomes
 * known later applies.
 */
package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import progress.calculatePlaybackProgressPercentage

class PositionFlow(source: MutableStateFlow<Long>, val owner: MediaPlayerWrapper) :
    Flow<Int> {
    val source: Flow<Long> = source

    override suspend fun collect(collector: FlowCollector<Int>) =
        source.collect { currentPosition ->
            collector.emit(calculatePlaybackProgressPercentage(currentPosition, owner.player.duration))
        }
}
