/*
 * Implements DownloadManager by passing settings, paging and deletion to an ArticleRepository and
 * running downloads and daily auto deletion through WorkManager. On construction it loads a Koin
 * module built from its arguments into ReaderKoinContext, then enqueues the periodic auto deletion
 * job. The repositories, WorkManager and the shared flows are created lazily by provider classes
 * that call back into this instance. A concurrent map from issue id to request id records
 * downloads started here; downloadNewspaper and cancelDownload check it, together with the
 * combined downloads flow, to decide whether to enqueue, skip or cancel work.
 */
package app.newspaper.di

import androidx.paging.PagingData
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.reader.model.DownloadState
import app.reader.model.Issue
import config.AppConfig
import app.reader.model.ErrorCallback
import app.system.ArticleRepository
import app.tracking.ReaderEventsTracker
import okhttp3.OkHttpClient
import injection.ReaderKoinContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import nl.selsaren.newspaperreader.worker.AutoDeletionWorker
import nl.selsaren.newspaperreader.worker.DownloadWorker
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.dsl.module
import app.reader.provider.ArticleDetailSource
import app.reader.provider.ArticleFragmentProvider
import app.reader.repository.InterstitialRepository as InterstitialSource
import app.localization.LocalizationOptionsProvider as LocalizationSource
import app.reader.provider.TitleSource
import transform.ListTransform

/**
 * The constructor arguments only go into the Koin module; none is kept as a property.
 */
class NewspaperReaderImpl(
    pageSize: Int,
    appConfig: AppConfig?,
    articleTargetListFilter: ListTransform,
    logger: ErrorCallback,
    articleDetailProvider: ArticleDetailSource,
    articleFragmentProvider: ArticleFragmentProvider,
    interstitialProvider: InterstitialSource,
    localizationOptionsProvider: LocalizationSource,
    titleProvider: TitleSource,
    readerEventsTracker: ReaderEventsTracker,
    httpClient: OkHttpClient
) : KoinComponent,
    DownloadManager {
    /**
     * A synchronized lazy creates the WorkManager once, whichever thread asks first; the init
     * block is its first use.
     */
    internal val workManager: Lazy<WorkManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, WorkManagerProvider(this))
    /**
     * service and newspaperSource are separate repository lazies; fetchNewspapers reads
     * newspaperSource, while every other call uses service.
     */
    private val service: Lazy<ArticleRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this))
    private val newspaperSource: Lazy<ArticleRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewspaperSourceProvider(this))
    /**
     * Maps issue id to the latest enqueued request id. Entries are removed on cancel, on delete
     * and before a retry, but not when a download completes.
     */
    private val workIds = ConcurrentHashMap<String, UUID>()
    /**
     * Created once on first use, so every observeDownloads caller gets the same Flow object.
     */
    private val downloadsFlow: Flow<List<DownloadState>> by lazy(DownloadsFlowProvider(this))
    private val autoDeletionFlow: Flow<AutoDeletionStrategy> by lazy(ServiceCacheProvider(this))

    init {

        // The definitions go into the shared ReaderKoinContext, the context getKoin returns.
        ReaderKoinContext.koin.loadModules(
            listOf(
                module(
                    moduleDeclaration = NewspaperModuleDefinition(
                        pageSize = pageSize,
                        appConfig = appConfig,
                        articleTargetListFilter = articleTargetListFilter,
                        logger = logger,
                        titleProvider = titleProvider,
                        localizationOptionsProvider = localizationOptionsProvider,
                        readerEventsProvider = readerEventsTracker,
                        articleFragmentProvider = articleFragmentProvider,
                        articleDetailProvider = articleDetailProvider,
                        interstitialProvider = interstitialProvider,
                        httpClient = httpClient
                    )
                )
            )
        )

        // Unique, so starting the app again keeps the one daily request instead of adding another.
        workManager.value.enqueueUniquePeriodicWork(
            "AutoDeletionWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<AutoDeletionWorker>(1, TimeUnit.DAYS)
                .addTag("AutoDeletionWorker")
                .build()
        )

    }


    override suspend fun clearOldNewspapers(timeLimit: Int) {
        service.value.clearOldNewspapers(timeLimit)
    }

    /**
     * The issue is saved through updateFeed before its download job is enqueued, and the job's
     * input data carries the id, url and metered flag.
     */
    private suspend fun enqueueDownload(
        url: String, newspaper: Issue,
        metered: Boolean
    ) {
            service.value.updateFeed(newspaper)
            val id = newspaper.id
            // The DownloadWorker tag is what DownloadsFlowProvider queries, so this job shows up
            // in observeDownloads.
            val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>().addTag("DownloadWorker").setInputData(workDataOf(
                "extra_newspaper_id" to id,
                "extra_newspaper_url" to url,
                "extra_metered" to metered
            )).build()
        // The unique name per issue id with REPLACE means a second enqueue for the same issue
        // cancels the earlier request and runs the new one.
        workManager.value.enqueueUniqueWork("DownloadWorker:${newspaper.id}",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
            // Stores the new request id so that cancelDownload can cancel it by id.
            workIds[id] = workRequest.id
    }

    override fun observeAutoDeletionStrategy(): Flow<AutoDeletionStrategy>  {
        return autoDeletionFlow
    }

    override suspend fun setNavigationButtonsEnabled(enabled: Boolean) {
        service.value.setNavigationButtonsEnabled(enabled)
    }

    override suspend fun setFontScale(fontScale: Int) {
        service.value.setFontScale(fontScale)
    }

    override suspend fun setAutoDeletionStrategy(
        strategy: AutoDeletionStrategy
    ) {
        service.value.setAutoDeletionStrategy(strategy)
    }
    override suspend fun deleteNewspapers(criteria: Set<String>) {
        // Drops the stored request ids for these issue ids before deleting their feeds.
        workIds.keys.removeAll(criteria)
        service.value.deleteFeeds(criteria)
    }

    override fun observeNewspaperPage(userId: Int): Flow<PagingData<Issue>> = getService().observeNewspaperPage(userId)

    /**
     * Suspends until newspaperSource's feed flow emits, then returns that first list.
     */
    override suspend fun fetchNewspapers(): List<Issue> {
        return newspaperSource.value.observeFeeds().first()
    }

    override fun observeDownloads() = downloadsFlow

    /**
     * An untracked id always enqueues, while a tracked id enqueues again only when its combined
     * state is Canceled or Failed. For example, if issue X is tracked and shown as Downloading,
     * nothing happens; if it is tracked and shown as Failed, its entry is removed and a new
     * request replaces it.
     */
    override suspend fun downloadNewspaper(url: String, newspaper: Issue, metered: Boolean) {
        // first() waits for the combined flow to emit, which requires both the work LiveData and
        // the feeds flow to emit once.
        val download = observeDownloads().first().find { it.id == newspaper.id }
        val workId = workIds[newspaper.id]
        when (workId) {
            null -> enqueueDownload(url, newspaper, metered)
            // A tracked download is only started again once it was cancelled or has failed
            else -> when (download) {
                is DownloadState.Canceled, is DownloadState.Failed -> {
                    // If another caller removed the entry in the meantime, this call returns
                    // without enqueuing.
                    workIds.remove(newspaper.id) ?: return
                    enqueueDownload(url, newspaper, metered)
                }

                else -> {}
            }
        }
    }

    override suspend fun cancelDownload(id: String) {
        // Ids with no stored request, such as downloads not started by this instance, return
        // without cancelling anything.
        val workId = workIds.remove(id) ?: return
        workManager.value.cancelWorkById(workId)
    }

    /**
     * Creates the service on first use; the provider classes in this package call this to reach
     * the repository.
     */
    internal fun getService() = service.value

    /**
     * Koin lookups from this component go to ReaderKoinContext instead of Koin's global context.
     */
    override fun getKoin(): Koin {
    return ReaderKoinContext.koin
    }
}
