/*
 * Builds the downloads flow by joining WorkManager's jobs tagged DownloadWorker with the service's
 * stored feeds, so a stored feed always shows as completed.
 */
package app.newspaper.di

import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.reader.model.DownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class DownloadsFlowProvider(private val reader: NewspaperReaderImpl) : () -> Flow<List<DownloadState>> {
    override fun invoke(): Flow<List<DownloadState>> = reader.run {
        // distinctUntilChanged skips LiveData updates whose mapped list equals the previous one.
        val downloads = workManager.value.getWorkInfosByTagLiveData("DownloadWorker")
            .map(DownloadStateMapper)
            .distinctUntilChanged()
            .asFlow()
        val ids = getService().observeFeeds()
        // For example, jobs A and B running with stored feeds [B, C] give [A downloading, B
        // completed, C completed].
        combine(downloads, ids) { states, newspapers ->
            val ids = states.filter { it !is DownloadState.Completed }
                .filter { state -> newspapers.find { it.id == state.id } == null }
            val completed = newspapers.map { DownloadState.Completed(it.id) }
            ids + completed
        }
    }
}
