/*
 * Holds the data for one article teaser: it supplies the common Teaser fields and adds the title,
 * categories, access and premium flags, and redirect or web-view targets.
 */
package teaser

import java.util.Date

/**
 * Because it is a data class, equality compares every constructor field, so a change to any flag
 * or URL counts as changed content.
 */
data class ArticleTeaser(
    override val articleId: Int,
    override val articleType: String,
    override val teaserType: TeaserType,
    override val publicationDate: Date?,
    val title: String,
    override val subtitle: String?,
    override val imageUrl: String?,
    val articleCategory: String?,
    val articleSubCategory: String?,
    val articleSource: String?,
    val isLiveArticle: Boolean,
    val accessLevel: String,
    val isPremium: Boolean,
    val isBreaking: Boolean,
    val isPartnerContent: Boolean,
    val categoryId: Int,
    val classificationArticleType: String?,
    val showPremiumLabel: Boolean,
    val showPremiumIcon: Boolean,
    val redirectUrl: String?,
    val appWebViewUrl: String?
) : Teaser()
