/*
 * Keeps the reader's downloaded issues, reached through the dao, together with their unpacked
 * package files and the reader settings. Issue lists come from dao queries wrapped in
 * IssueDownloadFlow and IssueListFlow. Opening an issue loads its pages from packageDao and
 * splices interstitial pages between them. Article targets and article content are built by
 * continuation objects that receive this repository and run on defaultDispatcher. Deleting removes
 * files from disk before removing rows.
 */
package app.system

import androidx.paging.DataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.HttpService
import app.publication.data.NewspaperDao
import app.publication.data.PackageDao
import app.reader.model.ArticleContent
import app.reader.model.ErrorCallback
import app.reader.model.Issue
import app.reader.provider.ArticleDetailSource
import app.reader.repository.InterstitialRepository
import issue.IssueEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import newspaper.page.ArticleTarget
import newspaper.page.ArticleTargetImage
import newspaper.page.ReaderPage
import newspaper.page.ReaderPages
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import okhttp3.ResponseBody
import settings2.SettingsStore
import app.webpage.WebPage
import java.io.File

/**
 * The reader's store of issues: rows in newspaper_table, the unpacked files under each issue's
 * packageDirectory and the reader settings.
 */
internal class NewspaperRepositoryImpl(
    private val remoteDataSource: HttpService,
    internal val dao: NewspaperDao,
    internal val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val settingsStore: SettingsStore,
    private val packageDao: PackageDao,
    private val interstitialRepository: InterstitialRepository,
    internal val logger: ErrorCallback,
    internal val articleDetailProvider: ArticleDetailSource,
) : ArticleRepository {

    /**
     * Wraps the dao's stream of downloaded newspaper rows in IssueDownloadFlow, which emits lists
     * of Issue.
     */
    override fun observeFeeds(): Flow<List<Issue>> = IssueDownloadFlow(dao.observeDownloadedNewspapers())

    /**
     * The dao's DataSource factory becomes a PagingSource factory that loads on ioDispatcher.
     * IssueListFlow wraps the Pager's flow to emit pages of Issue.
     */
    override fun observeNewspaperPage(pageSize: Int): Flow<PagingData<Issue>> = IssueListFlow(
        Pager(
            PagingConfig(pageSize = pageSize),
            pagingSourceFactory = object : DataSource.Factory<Int, IssueEntity>() {
                // Each call must return a new source, because the Pager asks for a fresh one on
                // every refresh or invalidation.
                override fun create() = dao.downloadedNewspapersSource()
            }.asPagingSourceFactory(ioDispatcher)
        ).flow
    )

    /**
     * These settings members pass straight through to settingsStore, with no caching or mapping.
     */
    override fun observeAutoDeletionStrategy(): Flow<AutoDeletionStrategy> = settingsStore.autoDeletionStrategy

    override fun observeNavigationButtonsEnabled(): Flow<Boolean> = settingsStore.areNavigationButtonsEnabled

    override suspend fun setNavigationButtonsEnabled(enabled: Boolean) = settingsStore.setNavigationButtonsEnabled(enabled)

    override fun observeMaxAge(): Flow<Int> = settingsStore.fontScale

    override suspend fun setFontScale(fontScale: Int) = settingsStore.setFontScale(fontScale)

    override suspend fun setAutoDeletionStrategy(strategy: AutoDeletionStrategy) =
        settingsStore.setAutoDeletionStrategy(strategy)

    override fun observeBackgroundSync(): Flow<Boolean> = settingsStore.isFullscreenOptionEnabled

    override suspend fun setBackgroundSync(enabled: Boolean) = settingsStore.setFullscreenOptionEnabled(enabled)

    override suspend fun isFirstLaunch(): Boolean = settingsStore.areFramesContourEnabled()

    override suspend fun loadArticles(pubId: String): List<ArticleTarget> {
        // Returns an empty list when no row has this id.
        val issue = dao.findNewspaper(pubId) ?: return emptyList()
        // The continuation receives the issue, this repository and the id, and is invoked with the
        // withContext scope.
        return withContext(defaultDispatcher) { ArticleTargetsContinuation(issue, this@NewspaperRepositoryImpl, pubId)(this) }
    }

    override suspend fun deleteFeeds(feedIds: Set<String>) {
        // The unpacked files go first, then the rows.
        withContext(ioDispatcher) {
            // A row with no packageDirectory has no files to delete and is skipped.
            dao.findDownloadedNewspapers(feedIds).forEach { issue ->
                issue.packageDirectory?.let { File(it).deleteRecursively() }
            }
        }
        // Deletes by the full id set, including ids that had no downloaded row.
        dao.deleteNewspapers(feedIds)
    }

    override suspend fun clearOldNewspapers(days: Int) {
        // Goes through deleteFeeds, so expired issues lose their unpacked files as well as their
        // rows.
        deleteFeeds(dao.findExpiredNewspaperIds(days).toSet())
    }

    override suspend fun updateFeed(issue: Issue) {
        // The Issue fields are passed positionally, so their order must match IssueEntity's
        // constructor.
        dao.insertNewspaper(
            IssueEntity(
                issue.id, issue.thumbnailUrl, issue.publicationDate, issue.downloadedDate, issue.isZipFileDownloaded,
                issue.unzipAttemptCount, issue.packageDirectory, issue.lastPageSeen
            )
        )
    }

    override suspend fun loadFeed(pubId: String): Issue? = dao.findNewspaper(pubId)?.toDomain()

    override suspend fun loadArticle(articleId: String): ReaderPages? {
        // Gives null when the issue is unknown or has no packageDirectory.
        val directory = loadFeed(articleId)?.packageDirectory ?: return null
        val metaData = packageDao.getMetaData(directory)
        // The page list is made mutable so that interstitials can be inserted into it. A failed
        // interstitial fetch leaves the pages unchanged.
        val pages = packageDao.getReaderPageFromMetaData(directory, metaData).toMutableList()
        // Highest page number first, so each insertion leaves the positions of the lower ones as they were.
        interstitialRepository.getInterstitials().getOrDefault(emptyList())
            .sortedWith(IssueComparator())
            .forEach { interstitial ->
                val position = pages.indexOfLast { it !is ReaderPage.InterstitialPage && it.pageNumber <= interstitial.pageNumber }
                // Each interstitial goes right after the last content page numbered at or below
                // its own. For example, pages 1 to 4 with an interstitial for page 2 become 1, 2,
                // interstitial, 3, 4. An interstitial numbered below every page gets position -1
                // and is not added. The search skips interstitials already inserted, so two
                // interstitials for the same page both sit after that page, and the one inserted
                // later comes first.
                if (position >= 0) pages.add(position + 1, ReaderPage.InterstitialPage(WebPage.Remote(interstitial.interstitialUrl, null, interstitial.pageNumber)))
            }
        return ReaderPages(pages)
    }

    /**
     * Returns the raw body of the HTTP response; the caller must read it and close it.
     */
    override suspend fun importFeedFromUrl(url: String): ResponseBody = remoteDataSource.downloadFile(url)

    override suspend fun importBackup(
        file: File?,
        issue: String,
        articleId: String,
        pageFrameRelativePath: String,
        selectedArticleImages: List<ArticleTargetImage>,
    ): ArticleContent? = withContext(defaultDispatcher) {
        // A null file makes checkNotNull throw IllegalStateException inside the withContext block.
        // The issue string becomes issueId, and pageFrameRelativePath becomes the HTML file's
        // relative path.
        ArticleDetailContinuation(
            articleId = articleId,
            htmlFileRelativePath = pageFrameRelativePath,
            repository = this@NewspaperRepositoryImpl,
            images = selectedArticleImages,
            baseDir = checkNotNull(file),
            issueId = issue
        )(this)
    }
}
