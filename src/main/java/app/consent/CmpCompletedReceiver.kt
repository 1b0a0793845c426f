package app.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import B8.h_2

class CmpCompletedReceiver(
    private val completionSignal: h_2<Unit>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "action_bravazo_cmp_completed") {
            if (completionSignal.a()) completionSignal.j(Unit)
        }
    }
}
