/*
 * Wraps Firebase Messaging topic calls as suspend functions returning a Result: getting the
 * instance and starting the task are caught, then the task's completion is awaited and any failure
 * becomes a failed Result.
 */
package app.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Subscribes to and unsubscribes from Firebase Messaging topics. */
class TopicSubscriber {

    suspend fun subscribe(topic: String): Result<Unit> =
        runCatching { FirebaseMessaging.getInstance().subscribeToTopic(topic) }.mapCatching { it.awaitResult() }

    suspend fun unsubscribe(topic: String): Result<Unit> =
        runCatching { FirebaseMessaging.getInstance().unsubscribeFromTopic(topic) }.mapCatching { it.awaitResult() }

    private suspend fun Task<Void>.awaitResult() {
        // Resumes with null on success and with the task's exception otherwise; a failed task
        // without an exception gives an IllegalStateException, so no failure is lost.
        val failure = suspendCancellableCoroutine { continuation ->
            addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) null else task.exception ?: IllegalStateException("Task failed"))
            }
        }
        if (failure != null) throw failure
    }
}
