package nl.selsaren.bravazo.solrolio.ui

/**
 * The footer's retry button: loads the failed page of issues again.
 */
internal class FooterActionLambda(private val fragment: SolroLioFragment) : () -> Unit {
    override fun invoke() {
        fragment.newspapersAdapter.retry()
    }
}
