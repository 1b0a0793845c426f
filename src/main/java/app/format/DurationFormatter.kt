package app.format

import android.content.Context
import nl.selsaren.bravazo.R
import java.util.concurrent.TimeUnit

/** Writes an episode's length, or the part still to listen to, in whole minutes ("12 min", "nog 5 min"). */
object DurationFormatter {

    fun formatDuration(durationMillis: Long, context: Context): String =
        context.getString(R.string.duration_minutes, TimeUnit.MILLISECONDS.toMinutes(durationMillis.coerceAtLeast(0L)).toInt())

    fun formatRemaining(remainingMillis: Long, context: Context): String =
        context.getString(R.string.duration_remaining, TimeUnit.MILLISECONDS.toMinutes(remainingMillis.coerceAtLeast(0L)).toInt())
}
