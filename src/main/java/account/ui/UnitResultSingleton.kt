/*
 * A private () -> Unit object whose invoke does nothing at all.
 */
package account.ui

private object UnitResultSingleton : () -> Unit {
    override fun invoke() {
    }
}
