/*
 * Keeps the locals of DownloadWorker.download alive between suspensions: progress, the byte
 * counters, the source and destination streams, the copy buffer and the last resumed result. Every
 * resume goes through invokeSuspend, which re-enters download with this same object. The counters
 * and open streams must therefore stay in these fields, because locals would not outlive a
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package download.worker

import java.io.Closeable
import java.io.FileOutputStream
import java.io.InputStream
import k7.z_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import nl.selsaren.newspaperreader.worker.DownloadWorker

// Continuation that saves the download package coroutine state.
internal class DownloadPackageContinuation(
    val worker: DownloadWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var progress: z_2?              = null
    var bytesRead: Long             = 0L
    var bytesTotal: Long            = 0L
    var lastResult: Result<Any?>    = Result.success(null)
    var downloadWorker: DownloadWorker? = null
    var sourceCloseable: Closeable? = null
    var inputStream: InputStream?   = null
    var destCloseable: Closeable?   = null
    var outputStream: FileOutputStream? = null
    var buffer: ByteArray?          = null
    var suspendState: Int           = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        lastResult   = result
        // Setting the sign bit marks this call as a resumption of the stored state rather than a
        // fresh download; the bits below it are left unchanged.
        suspendState = suspendState or Int.MIN_VALUE
        return DownloadWorker.download(worker, this)
    }
}
