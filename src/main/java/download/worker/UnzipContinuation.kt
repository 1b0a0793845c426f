/*
 * Carries the unzip state of DownloadWorker.unzip across suspensions: the open ZipFile, its entry
 * list, the iterator over that list, the current entry and an index. invokeSuspend stores the
 * resumed result and calls unzip again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package download.worker

import java.util.zip.ZipFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import nl.selsaren.newspaperreader.worker.DownloadWorker

// Continuation that saves the unzip coroutine state.
internal class UnzipContinuation(
    val worker: DownloadWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Result<Any?>      = Result.success(null)
    var suspendState: Int         = 0
    var downloadWorker: DownloadWorker? = null
    var entry: Any?               = null
    var zipFile: ZipFile?         = null
    var entries: List<*>?         = null
    var iterator: Iterator<*>?    = null
    var index: Int                = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result  = result
        // The sign bit flags a resumption, and the other bits of suspendState keep their value.
        suspendState = suspendState or Int.MIN_VALUE
        return DownloadWorker.unzip(worker, this)
    }
}
