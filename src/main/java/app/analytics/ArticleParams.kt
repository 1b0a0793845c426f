/*
 * Flattens an Article into the flat set of article fields attached to analytics events, and gives
 * the result value equality so that two snapshots of the same article data compare and hash alike.
 * ArticleParamsFactory.create is the only place here that builds one from an Article.
 */
package app.analytics

import app.model.Article
import java.util.Locale

/**
 * articleStatus is the only text field that can never be null; the other text fields stay null
 * when the article lacks that value.
 */
class ArticleParams(
  val articleId: Int,
  val articleTitle: String?,
  val articleCategory: String?,
  val articleSubCategory: String?,
  val articleType: String?,
  val articleStatus: String,
  val articleSource: String?,
  val isLiveBlog: Boolean
) {

  object ArticleParamsFactory {
    fun create(article: Article): ArticleParams {
      // Every text value except the headline is lowercased with Locale.ROOT, so the output does
      // not depend on the device language; under a Turkish default locale, for example, "I" would
      // otherwise become a dotless i. articleSource keeps only the first dossier's name and is
      // null when there are no dossiers, and isLiveBlog falls back to false when display is
      // absent.
      return ArticleParams(
        article.articleId,
        article.headline,
        article.classification.mainCategory?.lowercase(Locale.ROOT),
        article.classification.category?.lowercase(Locale.ROOT),
        article.classificationArticleType?.lowercase(Locale.ROOT),
        article.metadata.accessLevel.name.lowercase(Locale.ROOT),
        article.classification.dossiers.firstOrNull()
          ?.name?.lowercase(Locale.ROOT),
        article.metadata.display?.isLiveArticle ?: false
      )
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArticleParams) return false
    if (articleId != other.articleId) return false
    if (articleTitle != other.articleTitle) return false
    if (articleCategory != other.articleCategory) return false
    if (articleSubCategory != other.articleSubCategory) return false
    if (articleType != other.articleType) return false
    if (articleStatus != other.articleStatus) return false
    if (articleSource != other.articleSource) return false
    if (isLiveBlog != other.isLiveBlog) return false
    return true
  }

  /**
   * Folds the fields in declaration order with the multiplier 31, counting nulls as 0; equals
   * checks the same eight fields, which keeps the two consistent.
   */
  override fun hashCode(): Int {
    var result = articleId
    result = 31 * result + (articleTitle?.hashCode() ?: 0)
    result = 31 * result + (articleCategory?.hashCode() ?: 0)
    result = 31 * result + (articleSubCategory?.hashCode() ?: 0)
    result = 31 * result + (articleType?.hashCode() ?: 0)
    result = 31 * result + articleStatus.hashCode()
    result = 31 * result + (articleSource?.hashCode() ?: 0)
    result = 31 * result + isLiveBlog.hashCode()
    return result
  }

  override fun toString(): String {
    return "ArticleParams(articleId=$articleId, articleTitle=$articleTitle, " +
      "articleCategory=$articleCategory, articleSubCategory=$articleSubCategory, " +
      "articleType=$articleType, articleStatus=$articleStatus, articleSource=$articleSource, " +
      "isLiveBlog=$isLiveBlog)"
  }
}
