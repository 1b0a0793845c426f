/*
 * Signals work running on a metered network; its message is never null.
 */
package nl.selsaren.newspaperreader.worker

class MeteredNetworkException : Exception("WorkManager running on a metered network") {
    override val message: String
        get() = super.message!!
}
