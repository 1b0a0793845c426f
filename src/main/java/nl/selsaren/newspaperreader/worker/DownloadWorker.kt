/*
 * Downloads a newspaper issue's zip package as a WorkManager coroutine worker, unpacks it into the
 * app's files directory and records each finished stage on the stored Issue. doWork loads the
 * issue and then, inside one coroutineScope, runs a metered-network watcher next to the download,
 * unzip, zip delete and mark-downloaded chain. An exception from either job ends the scope and
 * reaches doWork's catch blocks, which call cleanUp and return a failure result carrying an error
 * id. Because isZipFileDownloaded, unzipAttemptCount, packageDirectory and downloadedDate are
 * saved after each stage, a later run can reuse a complete zip.
 */
package nl.selsaren.newspaperreader.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import archive.toOutputFile
import download.DownloadError
import injection.ReaderKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.reader.model.ErrorCallback
import app.reader.model.Issue
import nl.selsaren.newspaperreader.exceptions.DownloadPackageException
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import progress.ProgressStep
import app.system.ArticleRepository
import app.system.MeteredStateProvider
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.zip.ZipFile

internal class DownloadWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    private val service: ArticleRepository by inject()
    private val helper: MeteredStateProvider by inject()
     /**
      * Set in doWork and replaced after every updateStoredIssue call; getZipFile reads it, so it
      * must be initialized before that is called.
      */
     lateinit var issue: Issue
    private val logger: ErrorCallback by inject()
    private val cacheDir: File =  context.cacheDir
    /**
     * Resolved on first access; a missing input key throws IllegalArgumentException at that point,
     * and the first access is the reportProgress call at the start of doWork.
     */
    val issueId: String by lazy {
        inputData.getString("extra_newspaper_id") ?: throw IllegalArgumentException("Required value was null.")
    }
    private val newspaperUrl: String by lazy {
        inputData.getString("extra_newspaper_url") ?: throw IllegalArgumentException("Required value was null.")
    }

    private val metered:Boolean by lazy {
        // A missing or non-Boolean value counts as false, and false is what turns the metered
        // watcher on.
        inputData.keyValueMap["extra_metered"] as? Boolean ?: false
    }



    override suspend fun doWork(): ListenableWorker.Result {
        reportProgress(progress = 0, step = ProgressStep.DOWNLOAD)
        try {
            this.issue = service.loadFeed(issueId) ?: throw IllegalArgumentException("Required value was null.")

            coroutineScope {
                launchDownloadJobs(this)
            }

        }catch (exception: MeteredNetworkException){
            logger.log(Log.ERROR, "Switched to a metered network while downloading issue with id: $issueId", exception)
            cleanUp()
            return createFailureResult(DownloadError.METERED)
        }
        catch (exception: Exception){
            logger.log(Log.ERROR, "An error occurred while downloading issue with id: $issueId", DownloadPackageException(exception))
            cleanUp()
            return createFailureResult(DownloadError.OTHER)
        }

        // The final progress is STORE's start plus 5, because (5 / 100.0 * 100).toInt() is 5.
        val output = mapOf<String, Any>(
            "extra_newspaper_progress" to ProgressStep.STORE.startProgress() + (5 / 100.0 * 100).toInt(),
            "extra_newspaper_id" to issueId
        )

        return ListenableWorker.Result.success(workDataOf(*output.toList().toTypedArray()))
    }

    private fun cleanUp() {
        // Nothing to clean up when the issue itself could not be loaded
        if (!::issue.isInitialized) return
        val issueDir = issue.packageDirectory?.let { File(it) }
        // If the zip was not marked complete, only the partial zip is removed; otherwise an
        // unfinished issue loses its unpacked directory but keeps the complete zip for the next
        // run.
        if (!issue.isZipFileDownloaded && getZipFile().exists()) {
            getZipFile().deleteRecursively()
        } else if (issue.downloadedDate == null && issueDir?.exists() == true) {
            issueDir.deleteRecursively()
        }
    }

    private fun createFailureResult(error: DownloadError): Result {
        return ListenableWorker.Result.failure(
            workDataOf(
                *mapOf<String, Any>(
                    "extra_newspaper_id" to issueId,
                    "extra_error_id" to error.errorId
                ).toList().toTypedArray()
            )
        )
    }

    override fun getKoin(): Koin {
        return ReaderKoinContext.koin
    }

    fun getIssueDir(): File {
        return File(context.filesDir, issueId)
    }

    fun getZipFile(): File {
        return File(cacheDir, "${issue.id}.zip")
    }

    private suspend fun reportProgress(progress: Int, step: ProgressStep) {
        // Maps a stage percentage onto overall progress: the step's start plus its weight scaled
        // by progress, truncated. With a weight of 40 and progress 50 this adds 20.
        setProgress(
            workDataOf(
                *mapOf(
                    "extra_newspaper_progress" to (step.startProgress() + (step.weight / 100.0 * progress).toInt()),
                    "extra_newspaper_id" to issueId,
                    "extra_metered" to metered
                ).toList().toTypedArray()
            )
        )
    }

    private fun launchDownloadJobs(scope: CoroutineScope): Job {
        // coroutineScope in doWork waits for this job as well, so the download job cancels it at
        // the end. Throwing here fails the scope, which cancels the download job and sends
        // MeteredNetworkException to doWork.
        val internetAvailabilityJob = scope.launch {
            if (!metered) {
                // Fails the download as soon as the connection becomes metered
                helper.getMetered()
                    .filter { it }
                    .collect {
                        throw MeteredNetworkException()
                    }
            }
        }
        return scope.launch {
            download()
            unzip()
            getZipFile().deleteRecursively()
            // downloadedDate is set only after extraction and zip removal, so cleanUp treats any
            // issue without it as unfinished.
            issue = updateStoredIssue(issue.copy(downloadedDate = Calendar.getInstance().time))
            reportProgress(100, ProgressStep.STORE)
            internetAvailabilityJob.cancel()
        }
    }

    private suspend fun updateStoredIssue(updated: Issue): Issue {
        service.updateFeed(updated)

        return updated
    }

    private suspend fun download() {
        // A complete zip is reused only while fewer than three unzip attempts are recorded; from
        // the third failed attempt on, the package is fetched again.
        if (getZipFile().exists() && issue.isZipFileDownloaded && issue.unzipAttemptCount < 3) {
            reportProgress(progress = 100, ProgressStep.DOWNLOAD)
            return
        }
        val responseBody = service.importFeedFromUrl(newspaperUrl)
        // When the length is unknown or zero (contentLength returns -1 when unknown), no download
        // progress is reported.
        val totalBytes = responseBody.contentLength()
        var downloadedBytes: Long = 0
        val buffer = ByteArray(8 * 1024) // 8 KB buffer
        var bytesRead: Int
        responseBody.byteStream().use { inputStream ->
            val outputStream = FileOutputStream(getZipFile())

            outputStream.use { os ->
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    os.write(buffer, 0, bytesRead)
                    downloadedBytes += bytesRead
                    if (totalBytes > 0) {
                        // For example, 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                        // 12,000,000 = 25.
                        reportProgress(
                            progress = ((downloadedBytes * 100) / totalBytes).toInt(),
                            ProgressStep.DOWNLOAD
                        )
                    }
                }
            }
        }

        // The flag is saved only after the whole stream has been written, so an interrupted
        // download leaves it false and cleanUp deletes the partial zip.
        issue = updateStoredIssue(
            issue.copy(
                isZipFileDownloaded = true
            )
        )
    }

    private suspend fun unzip(): File {
        // The attempt count and directory are saved before extracting, so a crash mid-unzip still
        // counts the attempt and lets cleanUp find the directory.
        issue = updateStoredIssue(
            issue.copy(
                unzipAttemptCount = issue.unzipAttemptCount + 1,
                packageDirectory = getIssueDir().absolutePath
            )
        )
        val issueDir = getIssueDir()
        // Removes leftovers of an earlier partial extraction so that files from old attempts are
        // not mixed in.
        if (issueDir.exists()) issueDir.deleteRecursively()
        issueDir.mkdir()
        val zipFile = ZipFile(getZipFile())
        zipFile.use { zip ->
            val entries = zip.entries().toList()

            for ((index, entry) in entries.withIndex()) {
                val outputFile = entry.toOutputFile(issueDir)
                if (entry.isDirectory) {
                    outputFile.mkdirs()
                    continue
                }

                // Create directories if needed
                val parentPath = outputFile.parent
                if (parentPath != null) {
                    val parentDir = File(parentPath)
                    if (!parentDir.exists()) {
                        parentDir.mkdirs()
                    }
                }

                // Write file content
                zip.getInputStream(entry).use { inputStream ->
                    FileOutputStream(outputFile).use { outputStream ->
                        val buffer = ByteArray(8 * 1024) // 8 KB buffer
                        var bytesRead: Int
                        // read returns -1 only at the end of the entry; a return of 0 just writes
                        // nothing and loops again.
                        while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                    }
                }
                // Uses the index before the entry is counted, so 4 entries report 0, 25, 50 and
                // 75; the full value appears only when STORE reports 100.
                reportProgress(((index / entries.size.toDouble()) * 100).toInt(), ProgressStep.UNZIP)
            }
        }
        // Priority 3 equals Android's Log.DEBUG.
        logger.log(3, "successfully unzipped - ${issueDir.path}", null)
        return issueDir
    }


}
