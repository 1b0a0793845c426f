package nl.selsaren.bravazo.player.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import android.text.format.DateUtils
import app.grid.PlaybackState
import utils.parseIsoDate
import java.util.Date
import java.util.concurrent.TimeUnit

internal class ElapsedFlow(private val source: Flow<PlaybackState>, private val model: PlayerViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(ElapsedCollector(collector, model))

}

internal class ElapsedCollector<T>(private val collector: FlowCollector<String>, private val model: PlayerViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        val elapsed = model.controller.connection.currentPosition()
        val formatted = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(elapsed))
        collector.emit(formatted)
    }

}

internal class LoadingFlow(private val source: Flow<PlaybackState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(LoadingCollector(collector))

}

internal class LoadingCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        collector.emit(value == PlaybackState.LOADING)
    }
}



internal class PlayingFlow(private val source: Flow<PlaybackState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(PlayingCollector(collector))

}

internal class PlayingCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        collector.emit(value == PlaybackState.PLAYING)
    }
}


internal class DateFlow(private val source: Flow<PlaybackState>, private val model: PlayerViewModel) : Flow<Date?> {
    override suspend fun collect(collector: FlowCollector<Date?>) =
        source.collect(DateCollector(collector, model))

}

internal class DateCollector<T>(private val collector: FlowCollector<Date?>, private val model: PlayerViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as PlaybackState
        val metadata = model.controller.connection.currentMetadata()?.getString("android.media.metadata.DATE")
        val convertedToDate: Date? = metadata?.run { parseIsoDate(this) }

        collector.emit(convertedToDate)
    }
}
