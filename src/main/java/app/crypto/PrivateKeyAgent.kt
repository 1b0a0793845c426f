/*
 * Combines helpers in a companion object with a class that checks a private key and answers
 * authentication challenges. createExecutor builds a small fixed pool, mapResult turns a code into
 * another number, and transfer starts a coroutine lambda and reports any start failure to the
 * completion. The key constructor rejects any length other than 32 bytes, then runs the key
 * through the Ed25519 scalar and public-key steps.
 */
package app.crypto

import androidx.datastore.preferences.protobuf.j0_2
import androidx.datastore.preferences.protobuf.r_2
import app.coroutines.CoroutineBase
import app.curve.Ed25519Math
import app.dispatch.DispatchedResumption
import app.http.ChallengeAuthenticator
import app.http.HttpRequest
import app.http.HttpResponse
import app.http.HttpRoute
import app.registry.Registrable
import app.threading.PoolThreadFactory
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.NoSuchPaddingException
import kotlin.math.max
import kotlin.math.min

class PrivateKeyAgent : ChallengeAuthenticator, Registrable
{
    companion object
    {
        /** Creates a fixed thread pool sized from the available processors, between 2 and 4 threads. */
        fun createExecutor(background_priority: Boolean): ExecutorService
        {
            val thread_factory = PoolThreadFactory(background_priority)

            val processor_count = Runtime.getRuntime().availableProcessors()
            // The thread count is always clamped to between 2 and 4. With 8 processors, min(7, 4)
            // = 4, so max(2, 4) gives 4 threads. With 2 processors, min(1, 4) = 1, so max(2, 1)
            // gives 2.
            val thread_count = max(2, min(processor_count - 1, 4))

            return Executors.newFixedThreadPool(thread_count, thread_factory)
        }

        /** Maps a result value to its numeric code. */
        fun mapResult(result: Int) = when(r_2.a(result))
        {
            // A value of 0 maps to 3, while 1 and 2 map to themselves. Any other value throws
            // NoWhenBranchMatchedException.
            0 -> 3
            1 -> 1
            2 -> 2
            else -> throw NoWhenBranchMatchedException()
        }

        /** Starts [lambda] on [receiver], failing [completion] if starting throws. */
        fun transfer(lambda: (Any?, Any?) -> Any?, receiver: CoroutineBase, completion: CoroutineBase)
        {
            try
            {
                DispatchedResumption.resumeCancellable(j0_2.d(j0_2.a(receiver, completion, lambda)), Unit, null)
            }
            catch(exception: Throwable)
            {
                // The failure is sent to the completion first and then rethrown, so both the
                // waiting coroutine and the caller see it.
                completion.resumeWith(Result.failure(exception))
                throw exception
            }
        }
    }

    /**
     * @param privateKey The private key.
     * @throws IllegalArgumentException Thrown when the given private key's length is not 32.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    constructor(privateKey: ByteArray)
    {
        // The length is checked before any hashing, so a key of 31 or 33 bytes throws here.
        if (privateKey.size != 32)
            throw IllegalArgumentException("Given private key's length is not 32")

        val data: ByteArray? = Ed25519Math.hashedScalar(privateKey)
        Ed25519Math.publicKeyFromScalar(data)
    }

    // This constructor skips the key check and the Ed25519 steps.
    constructor()

    // This always returns null, so it never supplies a request for the challenge.
    override fun authenticate(route: HttpRoute?, response: HttpResponse): HttpRequest? = null
}
