/*
 * A private do-nothing () -> Unit that only this file can use.
 */
package account.ui

private object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
