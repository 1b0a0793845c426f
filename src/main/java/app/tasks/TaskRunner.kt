package app.tasks

import java.util.logging.Level

/**
 * A [Runnable] that takes tasks from a [TaskScheduler] and runs them until none is left,
 * logging the start and the outcome of each run when FINE logging is enabled.
 */
internal class TaskRunner(private val queue: TaskScheduler) : Runnable {

    override fun run() {
        while (true) {
            val task = synchronized(queue) { queue.nextTask() } ?: return

            val taskQueue = task.queue!!
            val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
            var startNanos = -1L
            if (loggable) {
                startNanos = taskQueue.scheduler.backend.nanoTime()
                TaskLogger.logTask(task, taskQueue, "starting")
            }

            try {
                queue.runTask(task)
            } catch (e: Throwable) {
                // Hand this runnable back to the backend so the remaining tasks still run, then rethrow.
                try {
                    queue.backend.execute(this)
                } finally {
                    if (loggable) {
                        TaskLogger.logTask(
                                task, taskQueue,
                                "failed a run in " + TaskLogger.formatDuration(taskQueue.scheduler.backend.nanoTime() -
                                        startNanos))
                    }
                }

                throw e
            }

            if (loggable) {
                TaskLogger.logTask(
                        task, taskQueue,
                        "finished run in " + TaskLogger.formatDuration(taskQueue.scheduler.backend.nanoTime() - startNanos))
            }
        }
    }
}
