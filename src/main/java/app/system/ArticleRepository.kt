package app.system

import app.reader.model.ArticleContent
import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow
import newspaper.page.ArticleTarget
import newspaper.page.ArticleTargetImage
import newspaper.page.ReaderPages
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import java.io.File

interface ArticleRepository {
    val isReady: Boolean

    fun observeFeeds(): Flow<List<Issue>>
    fun observeAutoDeletionStrategy(): Flow<AutoDeletionStrategy>
    fun observeAutoDeletionEnabled(): Flow<Boolean>
    fun observeMaxAge(): Flow<Int>
    suspend fun setAutoDeletionStrategy(
        strategy: AutoDeletionStrategy,
    )
    fun observeBackgroundSync(): Flow<Boolean>
    suspend fun setBackgroundSync(enabled: Boolean)
    suspend fun loadArticles(pubId: String): List<ArticleTarget>
    suspend fun deleteFeeds(feedIds: Set<String>)
    suspend fun updateFeed(issue: Issue)
    suspend fun loadFeed(pubId: String): Issue?
    suspend fun loadArticle(articleId: String): ReaderPages?
    suspend fun importFeedFromUrl(
        url: String,
    ): ArticleContent?

    suspend fun fetchArticles(pubId: Int): List<ArticleTarget>
    suspend fun isFirstLaunch(): Boolean
    suspend fun clearCache()
    suspend fun importBackup(
        zipFile: File,
        publication: String,
        edition: String,
        articleId: String,
        images: List<ArticleTargetImage>,
    ): ArticleContent

    fun getDownloadJob(pubId: Int): ReaderViewModel?
}
