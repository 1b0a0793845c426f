/*
 * Unregisters the completion receiver from the activity when invoked, and ignores the Throwable
 * argument, which may be null.
 */
package app.consent

import androidx.activity.ComponentActivity

class UnregisterReceiverAction(
    private val activity: ComponentActivity,
    private val receiver: CmpCompletedReceiver
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        activity.unregisterReceiver(receiver)
    }
}
