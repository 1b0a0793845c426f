/*
 * Declares the app's access to digital newspaper issues: paged issue lists by region, and
 * publications and categories from the API. It also covers an issue's download lifecycle, from
 * fetching its download URL through status updates to cancelling and deleting. Auto-download and
 * auto-deletion settings are read as flows and written by suspend calls.
 */
package app.repository

import androidx.paging.PagingData
import app.model.Category
import app.model.IssueDownloadMeta
import app.model.Newspaper
import app.model.NewspaperPublication
import app.reader.model.DownloadState
import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

/**
 * Repository for the digital newspaper: issues, publications, categories and their downloads.
 */
interface NewspaperRepository {
    suspend fun deleteDownloadsOlderThan(days: Int)

    fun getAutoDeletionStrategy(): Flow<AutoDeletionStrategy>

    fun getAutoDownloadEnabled(): Flow<Boolean>

    suspend fun setAutoDownloadEnabled(isEnabled: Boolean)

    suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy)

    fun getDownloads(): Flow<List<DownloadState>>

    suspend fun getNewspaperIssueDownloadUrl(issueId: String): Result<IssueDownloadMeta>

    suspend fun updateDownloadStatus(packageUrl: String, functionalContentUrls: Issue, downloadPdf: Boolean)

    suspend fun cancelDownload(issueId: String)

    /**
     * This is neither suspending nor a flow, so it can be called from code outside a coroutine.
     */
    fun isDownloadMeteringAllowed(): Boolean

    fun getNewspaperIssues(pageSize: Int, region: String?): Flow<PagingData<Newspaper>>

    suspend fun deleteIssue(issueId: String)

    suspend fun getNewspaperPublications(): Result<List<NewspaperPublication>>

    suspend fun getNewspaperCategories(): Result<List<Category>>

    suspend fun updateFontScale(fontScale: Int)
}
