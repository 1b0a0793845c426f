/*
 * Passes a deferred's final outcome to a completer's future. A cancellation cancels the future,
 * another throwable sets it as the exception, and a null cause sets the deferred's value. Each
 * branch marks attemptedSetting before touching the future. The three references are cleared only
 * when the delegate accepts the outcome.
 */
package app.future

import app.concurrent.FutureCompleter
import app.coroutines.DeferredResult
import java.util.concurrent.CancellationException

class FutureCompletion(
    val completer: FutureCompleter<Any>,
    val deferred: DeferredResult<Any>
): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cause is CancellationException) {
                completer.attemptedSetting = true
                val future = completer.future
                if (future != null && future.delegate.cancel(true)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            } else {
                completer.attemptedSetting = true
                val future = completer.future
                if (future != null && future.delegate.setException(cause)) {
                    completer.tag = null
                    completer.future = null
                    completer.cancellationFuture = null
                }
            }
        } else {
            // This is reached only when the cause is null, meaning the deferred finished normally.
            val result = deferred.getCompleted()
            completer.attemptedSetting = true
            val future = completer.future
            if (future != null && future.delegate.set(result)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        }
    }
}
