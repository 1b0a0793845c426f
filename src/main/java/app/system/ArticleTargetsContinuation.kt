/*
 * Builds the article targets for an issue. It loads the issue's reader pages through the
 * repository and creates one target for each content frame. Targets follow page order, and within
 * a page they follow frame position.
 */
package app.system

import kotlinx.coroutines.CoroutineScope
import newspaper.page.ArticleTarget
import issue.IssueEntity

internal class ArticleTargetsContinuation(
    private val issue: IssueEntity,
    private val repository: NewspaperRepositoryImpl,
    private val issueId: String
) : suspend (CoroutineScope) -> List<ArticleTarget> {
    override suspend fun invoke(scope: CoroutineScope): List<ArticleTarget> {
        return issue.let { dtoIssue ->
            val domainIssue = dtoIssue.toDomain()

            val readerPages = repository.loadArticle(
                articleId = issueId
            )
            // A null load result gives an empty target list instead of a failure.
            val pagePairs = readerPages?.pages ?: emptyList()

            buildList {
                pagePairs.forEachIndexed { index, pair ->
                    val pageNumber = index + 1
                    val articleFrames = pair.page.frames
                        .filter {
                            it.content
                        }.sortedWith(PageFrameOrderComparator())

                    articleFrames.forEach { frame ->
                        add(
                            ArticleTarget.Builder.create(
                                newspaperIssue = domainIssue,
                                readerPage = pair,
                                frame = frame,
                                pageNumber = pageNumber
                            )
                        )
                    }
                }
            }
        }
    }
}
