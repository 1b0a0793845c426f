/*
 * Holds one error and runs its domain-exception conversion when handle is called.
 */
package app.repository


class SearchKeywordsErrorHandler(
    private val error: Throwable,
) {

    fun handle() {
        error.toDomainException()
    }

}
