package app.tasks

/**
 * A [Task] with a callback that will be executed whenever the task is executed.
 */
class CallbackTask(name: String, private val callback: () -> Unit) : Task(name, true) {
    override fun runAndGetDelay(): Long {
        callback()
        return -1L
    }
}
