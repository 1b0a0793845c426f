/*
 * Acts as the newspaper repository by passing download, deletion, font scale and auto-deletion
 * calls to a download manager, preferences to a preference data source, and listing requests to an
 * account API. Issues whose download metadata is being requested are kept in a set of ids. The
 * download stream adds placeholder Downloading entries for those ids to the manager's real states.
 * A collector started at construction removes ids once the manager reports them as Downloading.
 * Paged listings restart whenever the preference flow emits a new category.
 */
package app.repository

import app.advertisement.IssuePackageMetaMapper
import app.config.AppPreferenceDataSource
import app.model.ApplicationDetails
import app.model.Category
import app.model.IssueDownloadMeta
import app.model.Newspaper
import app.model.NewspaperPublication
import app.reader.model.DownloadState
import app.reader.model.Issue
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.AccountApi
import app.newspaper.di.DownloadManager
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

class NewspaperRepositoryImpl(
    private val issueStore: ApplicationDetails,
    private val newspaperApi: AccountApi,
    private val appPreferenceDataSource: AppPreferenceDataSource,
    private val newspaperReader: DownloadManager,
    coroutineScope: CoroutineScope,
) : NewspaperRepository {
    private val categories = listOf(Category.Empty)
    /**
     * Pending issue ids: added when a package-meta request starts, and removed on failure, on an
     * unauthorized result, or once the manager reports a Downloading state for them.
     */
    private val downloadingIds = MutableStateFlow<Set<String>>(emptySet())

    // Issues whose download URL is being requested are shown as downloading until the reader reports them
    private val downloadsFlow = combine(
        newspaperReader.observeDownloads(),
        downloadingIds,
    ) { downloads, ids ->
        val dummyPaused = ids.map {
            // Each emission builds new placeholders, so every pending id gets a fresh random UUID
            // each time either source emits.
            DownloadState.Downloading(it, UUID.randomUUID(), false, 0)
        }
        // Real states for pending ids are dropped, so each pending id appears once, as its
        // placeholder.
        downloads.filter { it.id !in downloadingIds.value } + dummyPaused
    }

    init {
        coroutineScope.launch {
            // Only Downloading states clear ids, so an id the manager reports in another state
            // stays pending. For example, with pending ids {a, b}, an emission holding
            // Downloading(a) leaves {b}.
            newspaperReader.observeDownloads().collectLatest { downloads ->
                val activeIds = downloads
                    .filter { it.id in downloadingIds.value && it is DownloadState.Downloading }
                    .map { it.id }
                    .toSet()

                downloadingIds.update { it - activeIds }
            }
        }
    }

    override suspend fun deleteDownloadsOlderThan(days: Int) =
        newspaperReader.clearOldNewspapers(days)

    override fun getAutoDeletionStrategy() =
        newspaperReader.observeAutoDeletionStrategy()

    override fun getAutoDownloadEnabled(): Flow<Boolean> =
        appPreferenceDataSource.isMeteredDownloadEnabled

    override suspend fun setAutoDownloadEnabled(isEnabled: Boolean) {
        appPreferenceDataSource.setIsMeteredDownloadEnabled(isEnabled)
    }

    override suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy) {
        newspaperReader.setAutoDeletionStrategy(strategy)
    }

    override fun getDownloads(): Flow<List<DownloadState>> = downloadsFlow

    override suspend fun getNewspaperIssueDownloadUrl(
        issueId: String,
    ): Result<IssueDownloadMeta> {
        // The id is added before the network call, so the issue shows as downloading while the
        // request is in flight.
        downloadingIds.update { it + issueId }
        return runCatching {
            with(IssuePackageMetaMapper) {
                newspaperApi.getIssuePackageMeta(issueId, true).toIssuePackageMeta()
            }
        }.onSuccess {
            // Comparing with false means a null isAuthorized keeps the id pending, as an
            // authorized result does, until the manager reports it.
            if (it.isAuthorized == false) {
                downloadingIds.update { ids -> ids - issueId }
            }
        }.onFailure {
            // The exception is logged, and the failed Result is returned to the caller after the
            // id is cleared.
            Timber.d(it, "An error occurred while getting newspaper issue detail")
            downloadingIds.update { ids -> ids - issueId }
        }
    }

    override suspend fun updateDownloadStatus(
        packageUrl: String,
        functionalContentUrls: Issue,
        downloadPdf: Boolean,
    ) {
        newspaperReader.downloadNewspaper(packageUrl, functionalContentUrls, downloadPdf)
    }

    override fun getNewspaperIssues(
        pageSize: Int,
        region: String?,
    ): Flow<PagingData<Newspaper>> =
        appPreferenceDataSource.notificationPreferences.flatMapLatest { category ->
            Pager(
                config = PagingConfig(
                    pageSize = pageSize,
                    initialLoadSize = pageSize,
                ),
                pagingSourceFactory = {
                    NewspaperPagingSource(newspaperApi, category?.id, region)
                },
            ).flow
        }

    override suspend fun cancelDownload(issueId: String) = newspaperReader.cancelDownload(issueId)

    override fun isDownloadMeteringAllowed(): Boolean = issueStore.showNewspapersSettings

    override suspend fun updateFontScale(fontScale: Int) = newspaperReader.setFontScale(fontScale)

    override suspend fun deleteIssue(issueId: String) {
        // The single id is wrapped in a set because the manager deletes in batches.
        newspaperReader.deleteNewspapers(setOf(issueId))
    }

    override suspend fun getNewspaperPublications(): Result<List<NewspaperPublication>> {
        return runCatching {
            // Only id, name and category are copied from each publication in the response.
            newspaperApi.getNewspaperPublications()
        }.map { response ->
            response.publications.map {
                NewspaperPublication(
                    id = it.id,
                    name = it.name,
                    category = it.category,
                )
            }
        }
    }

    override suspend fun getNewspaperCategories(): Result<List<Category>> {
        // With category tabs off, the API is not called and the result is a list holding only
        // Category.Empty.
        return if (!issueStore.showNewspapersCategoriesTabs) {
            Result.success(categories)
        } else {
            runCatching {
                newspaperApi.getNewspaperPublications()
            }.map { response ->
                // Skip publications without a category and remove duplicate categories
                val newspaperCategories = response.publications
                    .filter { it.category != null }
                    .map { Category.Standard(it.category) }
                    .distinct()
                    .ifEmpty { categories }
                newspaperCategories
            }
        }
    }
}
