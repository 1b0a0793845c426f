/*
 * Declares what a newspaper reader exposes: observing, starting and cancelling downloads, paging
 * and fetching issues, deleting and clearing old issues, and changing settings such as auto
 * deletion, navigation buttons and font scale.
 */
package app.newspaper.di

import app.reader.model.DownloadState
import app.reader.model.Issue
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

interface DownloadManager {
    fun observeDownloads(): Flow<List<DownloadState>>
    suspend fun downloadNewspaper(url: String, newspaper: Issue,  metered: Boolean)
    suspend fun cancelDownload(id: String)
    fun observeNewspaperPage(userId: Int): Flow<PagingData<Issue>>
    suspend fun fetchNewspapers(): List<Issue>
    /**
     * In NewspaperReaderImpl the criteria are issue ids.
     */
    suspend fun deleteNewspapers(criteria: Set<String>)
    suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy)
    suspend fun setNavigationButtonsEnabled(enabled: Boolean)
    suspend fun setFontScale(fontScale: Int)
    fun observeAutoDeletionStrategy(): Flow<AutoDeletionStrategy>
    suspend fun clearOldNewspapers(
        timeLimit: Int
    )
}
