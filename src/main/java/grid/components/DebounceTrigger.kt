/*
 * Throttles calls: the first call runs the callback at once with its argument, and later calls are
 * dropped until the delay has passed.
 */
package grid.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DebounceTrigger<T>(
    private val holder: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val callback: (arg: T?) -> Unit,
    private val delayInMillis: Long,
) : (T?) -> Unit {
    override fun invoke(arg: T?) {
        // The trigger fires only while no job is held, so any trigger sharing this holder is
        // blocked too.
        if (holder.element == null) {
            holder.element = scope.launch {
                callback(arg)
                delay(delayInMillis)
                // Clearing the holder after the delay reopens the trigger.
                holder.element = null
            }
        }
    }
}
