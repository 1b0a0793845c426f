package player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PositionFlow(source: MutableStateFlow<Long>, val owner: MediaPlayerWrapper) :
    Flow<Int> {
    val source: Flow<Long> = source

    override suspend fun collect(collector: FlowCollector<Int>) =
        source.collect { currentPosition ->
            collector.emit(compareValues(currentPosition, owner.player.duration))
        }
}
