/*
 * Resumes a suspended coroutine when a broadcast with the completion action arrives, and ignores
 * every other action.
 */
package app.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CmpCompletedReceiver(
    private val completionSignal: CancellableContinuation<Unit>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "action_bravazo_cmp_completed") {
            // The isActive guard stops a second broadcast from resuming an already resumed
            // continuation, which would throw.
            if (completionSignal.isActive) completionSignal.resume(Unit)
        }
    }
}
