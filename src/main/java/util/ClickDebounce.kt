package util

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A click listener that runs [action] at most once per [waitMillis]; clicks in between are dropped. */
fun debounce(
    scope: CoroutineScope,
    waitMillis: Long = 500L,
    action: (View) -> Unit,
): View.OnClickListener {
    var job: Job? = null
    return View.OnClickListener { view ->
        if (job?.isActive != true) {
            job = scope.launch {
                action(view)
                delay(waitMillis)
            }
        }
    }
}
