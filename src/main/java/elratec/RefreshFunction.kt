/*
 * Wraps a call to the newspaper adapter's refresh as a no-argument function.
 */
package elratec

internal class RefreshFunction(
    arity: Int, private val na: NewspaperAdapter, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function0<Unit> {

    override fun invoke() {
        na.refresh()
    }
}
