package app.tasks

/** A named unit of work run by a [TaskScheduler]. */
abstract class Task(
        /** A human-readable name for this task that may appear in logs. */
        val name: String,
        val repeating: Boolean) {
    /** The queue this task belongs to, or null if it has none. */
    var queue: TaskQueue? = null

    var nextRunNanos: Long = -1

    abstract fun runAndGetDelay(): Long

    /** Returns a human-readable name for this task.  */
    override fun toString(): String {
        return name
    }
}
