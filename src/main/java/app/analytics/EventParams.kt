/*
 * Defines the payloads attached to analytics events as a closed set of subclasses, each carrying
 * only the fields for one kind of event. Because EventParams is sealed, a when over it can be
 * exhaustive, and adding a subclass makes such whens fail to compile until they handle the new
 * case. Every subclass hand-writes equals, hashCode and toString in data-class style: equality is
 * by field values, multi-field hashes fold fields with the multiplier 31 and count nulls as 0, and
 * toString lists the fields.
 */
package app.analytics

sealed class EventParams {

  class AdParams(
    val adDimensions: String
  ) : EventParams() {
    /**
     * Fixed for every instance rather than passed in, so two AdParams are in practice equal
     * exactly when their adDimensions match.
     */
    val adPosition: String = "inline"
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AdParams) return false
      if (adPosition != other.adPosition) return false
      if (adDimensions != other.adDimensions) return false
      return true
    }

    override fun hashCode(): Int {
      // adPosition is still hashed first; since it is the same constant everywhere, it adds the
      // same offset to every hash and never separates instances.
      var result = adPosition.hashCode()
      result = 31 * result + adDimensions.hashCode()
      return result
    }

    override fun toString(): String {
      return "AdParams(adPosition=$adPosition, adDimensions=$adDimensions)"
    }
  }

  class AudioParams(val articleId: Int) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Two AudioParams are equal exactly when they carry the same article id.
      return (other is AudioParams) && (articleId == other.articleId)
    }

    override fun hashCode(): Int {
      // Int.hashCode returns the value itself, so AudioParams(42) hashes to 42.
      return articleId.hashCode()
    }

    override fun toString() = "AudioParams(articleId=$articleId)"
  }

  /**
   * The whole payload is an arbitrary key-value map; equality defers to Map equality, which
   * compares entries regardless of iteration order and compares each value with its own equals.
   */
  class BackendDrivenParams(val params: Map<String, Any>) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return (other is BackendDrivenParams) && (params == other.params)
    }

    override fun hashCode(): Int {
      return params.hashCode()
    }

    override fun toString() = "BackendDrivenParams(params=$params)"
  }

  class GenerateLeadParams(val articleId: Int) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // This has the same shape as AudioParams, but the is-check keeps the two apart:
      // AudioParams(5) and GenerateLeadParams(5) are not equal even though both hash to 5.
      return (other is GenerateLeadParams) && (articleId == other.articleId)
    }

    override fun hashCode(): Int {
      return articleId.hashCode()
    }

    override fun toString() = "GenerateLeadParams(articleId=$articleId)"
  }

  /**
   * articleId here is a String, unlike the Int ids in AudioParams and GenerateLeadParams, so it is
   * compared as text.
   */
  class ReaderArticleClickParams(
    val linkUrl: String,
    val articleId: String
  ) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReaderArticleClickParams) return false
      if (linkUrl != other.linkUrl) return false
      if (articleId != other.articleId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = linkUrl.hashCode()
      result = 31 * result + articleId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ReaderArticleClickParams(linkUrl=$linkUrl, articleId=$articleId)"
    }
  }

  class ReaderDownloadParams(val publicationDate: String) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReaderDownloadParams) return false
      if (publicationDate != other.publicationDate) return false
      return true
    }

    override fun hashCode(): Int {
      return publicationDate.hashCode()
    }

    override fun toString(): String {
      return "ReaderDownloadParams(publicationDate=$publicationDate)"
    }
  }

  class ReaderPageViewParams(
    val pageNumber: Int,
    val publicationDate: String
  ) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReaderPageViewParams) return false
      if (pageNumber != other.pageNumber) return false
      if (publicationDate != other.publicationDate) return false
      return true
    }

    override fun hashCode(): Int {
      // For example, ReaderPageViewParams(3, "x") hashes to 31 * 3 + 120 = 213, because
      // "x".hashCode() is 120.
      var result = pageNumber
      result = 31 * result + publicationDate.hashCode()
      return result
    }

    override fun toString(): String {
      return "ReaderPageViewParams(pageNumber=$pageNumber, publicationDate=$publicationDate)"
    }
  }

  /**
   * All three fields have defaults, so ReaderPageZoomParams() stands for 100 percent zoom with no
   * known issue or page.
   */
  class ReaderPageZoomParams(
    val zoomPercentage: Int = 100,
    val issueId: String? = null,
    val pageNumber: Int? = null
  ) : EventParams() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ReaderPageZoomParams) return false
      if (zoomPercentage != other.zoomPercentage) return false
      if (issueId != other.issueId) return false
      if (pageNumber != other.pageNumber) return false
      return true
    }

    override fun hashCode(): Int {
      var result = zoomPercentage
      // Null issueId and pageNumber each contribute 0, so the default instance hashes to 100 * 31
      // * 31 = 96100.
      result = 31 * result + (issueId?.hashCode() ?: 0)
      result = 31 * result + (pageNumber?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ReaderPageZoomParams(zoomPercentage=$zoomPercentage, issueId=$issueId, pageNumber=$pageNumber)"
    }
  }

  class ScreenViewParams(
    val screenName: String,
    val articleParams: ArticleParams?
  ) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ScreenViewParams) return false
      if (screenName != other.screenName) return false
      // This delegates to ArticleParams.equals, so screen views compare by article content rather
      // than identity, and a null articleParams equals only another null.
      if (articleParams != other.articleParams) return false
      return true
    }

    override fun hashCode(): Int {
      var result = screenName.hashCode()
      result = 31 * result + (articleParams?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ScreenViewParams(screenName=$screenName, articleParams=$articleParams)"
    }
  }

  class SearchParams(val searchKeyword: String) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SearchParams) return false
      if (searchKeyword != other.searchKeyword) return false
      return true
    }

    override fun hashCode(): Int {
      return searchKeyword.hashCode()
    }

    override fun toString(): String {
      return "SearchParams(searchKeyword=$searchKeyword)"
    }
  }

  class UserNavigationParams(val linkUrl: String, val linkText: String) : EventParams() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserNavigationParams) return false
      if (linkUrl != other.linkUrl) return false
      if (linkText != other.linkText) return false
      return true
    }

    override fun hashCode(): Int {
      var result = linkUrl.hashCode()
      result = 31 * result + linkText.hashCode()
      return result
    }

    override fun toString(): String {
      return "UserNavigationParams(linkUrl=$linkUrl, linkText=$linkText)"
    }
  }
}
