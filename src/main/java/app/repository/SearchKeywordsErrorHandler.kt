package app.repository

import app.errors.sanitize

class SearchKeywordsErrorHandler(
    private val error: Throwable,
) {

    fun handle() {
        sanitize(error)
    }

}
