package app.reader.model

/**
 * The newspaper reader's logger; priority is an android.util.Log level.
 */
interface ErrorCallback {
    fun log(
        priority: Int,
        message: String,
        throwable: Throwable?,
    )
}
