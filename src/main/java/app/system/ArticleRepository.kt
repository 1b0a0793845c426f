/*
 * Declares the data-layer contract the reader uses. Settings are read as Flows and written through
 * suspend setters. Issues and articles are loaded, updated, deleted or imported through suspend
 * calls. Issues are available either as a plain Flow list or as a paged stream.
 */
package app.system

import androidx.paging.PagingData
import app.reader.model.ArticleContent
import app.reader.model.Issue
import kotlinx.coroutines.flow.Flow
import newspaper.page.ArticleTarget
import newspaper.page.ArticleTargetImage
import newspaper.page.ReaderPages
import nl.selsaren.newspaperreader.model.AutoDeletionStrategy
import okhttp3.ResponseBody
import java.io.File

interface ArticleRepository {
    fun observeFeeds(): Flow<List<Issue>>
    /**
     * pageSize is the only argument of the paged stream, and callers collect PagingData rather
     * than the whole list that observeFeeds emits.
     */
    fun observeNewspaperPage(pageSize: Int): Flow<PagingData<Issue>>
    fun observeAutoDeletionStrategy(): Flow<AutoDeletionStrategy>
    fun observeNavigationButtonsEnabled(): Flow<Boolean>
    suspend fun setNavigationButtonsEnabled(enabled: Boolean)
    fun observeMaxAge(): Flow<Int>
    suspend fun setFontScale(fontScale: Int)
    suspend fun setAutoDeletionStrategy(
        strategy: AutoDeletionStrategy,
    )
    fun observeBackgroundSync(): Flow<Boolean>
    suspend fun setBackgroundSync(enabled: Boolean)
    suspend fun loadArticles(pubId: String): List<ArticleTarget>
    suspend fun deleteFeeds(feedIds: Set<String>)
    suspend fun clearOldNewspapers(days: Int)
    suspend fun updateFeed(issue: Issue)
    suspend fun loadFeed(pubId: String): Issue?
    suspend fun loadArticle(articleId: String): ReaderPages?
    suspend fun importFeedFromUrl(
        url: String,
    ): ResponseBody

    suspend fun isFirstLaunch(): Boolean
    /**
     * Both the file argument and the ArticleContent result are nullable, so callers must handle a
     * null result.
     */
    suspend fun importBackup(
        file: File?,
        issue: String,
        articleId: String,
        pageFrameRelativePath: String,
        selectedArticleImages: List<ArticleTargetImage>,
    ): ArticleContent?
}
