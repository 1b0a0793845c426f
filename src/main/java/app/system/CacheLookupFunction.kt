/*
 * Exposes repository.dao.getAll() as a function with no arguments and an untyped result.
 */
package app.system

internal class CacheLookupFunction(
    private val repository: NewspaperRepositoryImpl
) : (
) -> Any? {
    override fun invoke(
    ): Any? = repository.dao.getAll()
}
