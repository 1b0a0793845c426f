package app.tasks

import java.util.logging.Logger

/**
 * Methods to assist with logging task execution.
 */
internal object TaskLogger {
    private val logger: Logger
        get() = TaskScheduler.logger

    /**
     * Formats a duration given in nanoseconds, rounded to seconds, milliseconds or
     * microseconds, right-aligned to six characters.
     */
    fun formatDuration(nanos: Long): String {
        return "%6s".format(
                when {
                    nanos <= -999500000 -> {
                        "${(nanos - 500000000) / 1000000000} s "
                    }
                    nanos <= -999500 -> {
                        "${(nanos - 500000) / 1000000} ms"
                    }
                    nanos <= 0 -> {
                        "${(nanos - 500) / 1000} \u00b5s"
                    }
                    nanos < 999500 -> {
                        "${(nanos + 500) / 1000} \u00b5s"
                    }
                    nanos < 999500000 -> {
                        "${(nanos + 500000) / 1000000} ms"
                    }
                    else -> {
                        "${(nanos + 500000000) / 1000000000} s "
                    }
                })
    }

    /**
     * Logs the given task in a specific state.
     *
     * @param task the task to log the state for.
     * @param queue the queue whose name prefixes the log entry.
     * @param state a state for the given task.
     */
    fun logTask(task: Task, queue: TaskQueue, state: String) {
        logger.fine("${queue.name} ${java.lang.String.format("%-22s", state)}: ${task.name}")
    }
}
