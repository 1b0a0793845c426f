/*
 * Turns WorkManager download records into the app's download states. Queued records are dropped,
 * and a record is kept only if its newspaper id is found, first in progress data and then in
 * output data. The WorkInfo state picks the DownloadState kind.
 */
package app.newspaper.di

import androidx.work.WorkInfo
import app.reader.model.DownloadState

internal object DownloadStateMapper : (List<WorkInfo>) -> List<DownloadState> {
    /**
     * Records with no id in either data set give null, so mapNotNull leaves them out.
     */
    override fun invoke(list: List<WorkInfo>) = list
        .filter { it.state != WorkInfo.State.ENQUEUED }
        .mapNotNull workInfo@{ work ->
            val inputId = work.progress.getString("extra_newspaper_id")
                ?: work.outputData.getString("extra_newspaper_id")
                ?: return@workInfo null
            when (work.state) {
                // Metered and progress come from progress data and default to false and 0 when
                // absent.
                WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED -> {
                    val metered = work.progress.getBoolean("extra_metered", false)
                    val progress = work.progress.getInt("extra_newspaper_progress", 0)
                    DownloadState.Downloading(inputId, work.id, metered, progress)
                }

                WorkInfo.State.SUCCEEDED -> DownloadState.Completed(inputId)
                WorkInfo.State.CANCELLED -> {
                    // A cancelled job with a stored error id of 0 or more counts as Failed; a
                    // missing or negative value means a plain cancel.
                    val errorId = work.outputData.getInt("extra_error_id", -1).takeIf { it >= 0 }
                    when {
                        errorId != null -> DownloadState.Failed(inputId, errorId)
                        else -> DownloadState.Canceled(inputId)
                    }
                }

                else -> {
                    // Remaining states, such as failed or blocked, give Failed with a null error
                    // id when none was stored.
                    val errorId = work.outputData.getInt("extra_error_id", -1).takeIf { it >= 0 }
                    DownloadState.Failed(inputId, errorId)
                }
            }
        }
}
