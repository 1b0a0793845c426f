package progress

/** The share of [durationMillis] that [progressMillis] covers, as a whole percentage from 0 to 100. */
fun calculatePlaybackProgressPercentage(progressMillis: Long, durationMillis: Long): Int =
    if (durationMillis <= 0L) 0 else (progressMillis * 100 / durationMillis).toInt().coerceIn(0, 100)
