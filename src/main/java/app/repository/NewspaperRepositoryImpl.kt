package app.repository

import app.domain.NewspaperRepository
import app.advertisement.toIssuePackageMeta
import app.config.AppPreferenceDataSource
import app.model.ApplicationDetails
import app.model.Category
import app.model.IssueDownloadMeta
import app.model.NewspaperPublication
import app.reader.model.DownloadState
import app.reader.model.Issue
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.AccountApi
import app.reader.DownloadManager
import kotlinx.coroutines.CoroutineScope
import app.logging.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy

internal class NewspaperRepositoryImpl(
    private val issueStore: ApplicationDetails,
    private val newspaperApi: AccountApi,
    private val appPreferenceDataSource: AppPreferenceDataSource,
    private val newspaperReader: DownloadManager,
    coroutineScope: CoroutineScope,
) : NewspaperRepository {
    private val categories = listOf(Category.EmptyCategory.EMPTY)
    private val downloadingIds = MutableStateFlow<Set<String>>(emptySet())

    // Issues whose download URL is being requested are shown as downloading until the reader reports them
    private val downloadsFlow = combine(
        newspaperReader.downloads,
        downloadingIds,
    ) { downloads, ids ->
        val dummyPaused = ids.map {
            DownloadState.Downloading(it, UUID.randomUUID(), false, 0)
        }
        downloads.filter { it.id !in downloadingIds.value } + dummyPaused
    }

    init {
        coroutineScope.launch {
            newspaperReader.downloads.collectLatest { downloads ->
                val activeIds = downloads
                    .filter { it.id in downloadingIds.value && it is DownloadState.Downloading }
                    .map { it.id }
                    .toSet()

                downloadingIds.update { it - activeIds }
            }
        }
        coroutineScope.launch {
            newspaperReader.resumeDownloads(issueStore.showFullscreenReaderOption)
        }
    }

    override suspend fun deleteDownloadsOlderThan(days: Int) =
        newspaperReader.deleteDownloadsOlderThan(days)

    override fun getAutoDeletionStrategy() =
        newspaperReader.getAutoDeletionStrategy()

    override fun getAutoDownloadEnabled(): Flow<Boolean> =
        appPreferenceDataSource.isAuthenticationSeen

    override suspend fun setAutoDownloadEnabled(isEnabled: Boolean) {
        appPreferenceDataSource.setIsCookieWallEnabled(isEnabled)
    }

    override suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy) {
        newspaperReader.setAutoDeletionStrategy(strategy)
    }

    override fun getDownloads(): Flow<List<DownloadState>> = downloadsFlow

    override suspend fun getNewspaperIssueDownloadUrl(
        issueId: String,
    ): Result<IssueDownloadMeta> {
        downloadingIds.update { it + issueId }
        return runCatching {
            newspaperApi.getIssuePackageMeta(
                id = issueId,
                isFullscreenViewerEnabled = true,
            ).toIssuePackageMeta()
        }.onSuccess {
            if (it.isAuthorized == false) {
                downloadingIds.update { ids -> ids - issueId }
            }
        }.onFailure {
            AppLogger.d(it, "An error occurred while getting newspaper issue detail")
            downloadingIds.update { ids -> ids - issueId }
        }
    }

    override suspend fun updateDownloadStatus(
        packageUrl: String,
        functionalContentUrls: Issue,
        downloadPdf: Boolean,
    ) {
        newspaperReader.updateDownloadStatus(packageUrl, functionalContentUrls, downloadPdf)
    }

    override fun getNewspaperIssues(
        pageSize: Int,
        region: String,
    ): Flow<PagingData<Issue>> =
        appPreferenceDataSource.notificationPreferences.flatMapLatest { category ->
            Pager(
                config = PagingConfig(
                    pageSize = pageSize,
                    initialLoadSize = pageSize,
                ),
                pagingSourceFactory = {
                    NewspaperPagingSource(
                        api = newspaperApi,
                        newspaperCategory = category?.id,
                        region = region,
                    )
                },
            ).flow
        }

    override suspend fun clearIssueCache() = newspaperReader.clearIssueCache()

    override suspend fun deleteIssue(issueId: String) {
        newspaperReader.deleteIssue(issueId)
    }

    override suspend fun getNewspaperPublications(): Result<List<NewspaperPublication>> {
        return runCatching {
            newspaperApi.getNewspaperPublications()
        }.map { response ->
            response.publications.map {
                NewspaperPublication(
                    id = it.publicationId,
                    name = it.name,
                    category = it.category,
                )
            }
        }
    }

    override suspend fun getNewspaperCategories(): Result<List<Category>> {
        return if (!issueStore.showNewspapersCategoriesTabs) {
            Result.success(categories)
        } else {
            runCatching {
                newspaperApi.getNewspaperPublications()
            }.map { response ->
                // Skip publications without a category and remove duplicate categories
                val newspaperCategories = response.publications
                    .filter { it.category != null }
                    .map { Category.StandardCategory(it.category) }
                    .distinct()
                    .ifEmpty { categories }
                newspaperCategories
            }
        }
    }
}
