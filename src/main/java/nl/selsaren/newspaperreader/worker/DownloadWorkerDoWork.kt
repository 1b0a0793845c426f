/*
 * Runs a download worker's steps in one coroutine: download, unzip, delete the zip, store the
 * issue with today's download date, then report 100 percent at the STORE stage. A second coroutine
 * watches for a metered connection meanwhile.
 */
package nl.selsaren.newspaperreader.worker

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import newspaper.page.ProgressStage

internal fun DownloadWorker.launchDownloadJobs(scope: CoroutineScope): Job {
    val internetAvailabilityJob = scope.launch {
        // The watcher runs only when the work did not start on a metered network.
        if (!metered.value) {
            // Fails the download as soon as the connection becomes metered
            helper.value.getMetered()
                .filter { it }
                .collect {
                    throw MeteredNetworkException()
                }
        }
    }
    return scope.launch {
        download()
        unzip()
        zipFile.deleteRecursively()
        issue = updateStoredIssue(issue.copy(downloadedDate = Calendar.getInstance().time))
        reportProgress(100, ProgressStage.STORE)
        // The watcher is stopped only when every step above has finished, because a step that
        // throws never reaches this line.
        internetAvailabilityJob.cancel()
    }
}
