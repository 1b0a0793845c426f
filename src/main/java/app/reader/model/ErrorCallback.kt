package app.reader.model

interface ErrorCallback {
    fun onError(
        errorCode: Int,
        message: String,
        throwable: Throwable?,
    )
}
