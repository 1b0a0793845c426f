/*
 * Turns API articles and grid components into the teaser models that grids show. teaserType picks
 * a teaser kind and container style from a component's cell type and app style. toArticleTeaser
 * copies an article's fields into an ArticleTeaser of that kind and derives the premium flags from
 * its access level and the feature flags. isPartnerContent reads partnership from the article's
 * category, while toArticleTeaser takes the partner flag from the teaser type it is given.
 */
package grid.components

import app.model.AccessLevel
import app.model.AppStyle
import app.model.Article
import app.model.CellType
import app.model.Component
import app.model.TeaserFeatureFlags
import db.ContainerStyle
import teaser.ArticleTeaser
import teaser.TeaserType
import utils.parseIsoDate

/** Maps the articles of the API to the teasers that the grids and search results show. */
object TeaserMapper {

    /** The classification category of sponsored articles. */
    const val PARTNER_CONTENT = "Partnercontent"

    /**
     * Exact, case-sensitive comparison, so a category of "partnercontent" does not count.
     */
    fun isPartnerContent(article: Article) = article.classification.category == PARTNER_CONTENT

    fun toArticleTeaser(article: Article, teaserType: TeaserType, featureFlags: TeaserFeatureFlags): ArticleTeaser {
        // Any access level other than Visitor counts as premium. The premium label and icon below
        // each also need their own feature flag to be set.
        val isPremium = article.metadata.accessLevel != AccessLevel.Visitor
        // Derived fields: imageUrl is the path of the first media item, or null when media is null
        // or empty. isLiveArticle is false when display is missing. articleSource is always null
        // here.
        return ArticleTeaser(
            articleId = article.articleId,
            articleType = article.articleType,
            teaserType = teaserType,
            publicationDate = parseIsoDate(article.displayDate),
            title = article.headline,
            subtitle = article.intro,
            imageUrl = article.media?.firstOrNull()?.path,
            articleCategory = article.classification.category,
            articleSubCategory = article.classification.mainCategory,
            articleSource = null,
            isLiveArticle = article.metadata.display?.isLiveArticle ?: false,
            accessLevel = article.metadata.accessLevel.name,
            isPremium = isPremium,
            isBreaking = article.classification.isBreakingNews,
            isPartnerContent = teaserType.isPartnerContent,
            categoryId = article.classification.categoryId,
            classificationArticleType = article.classificationArticleType,
            showPremiumLabel = isPremium && featureFlags.showPremiumLabel,
            showPremiumIcon = isPremium && featureFlags.showPremiumIcon,
            redirectUrl = article.metadata.redirectUrl,
            appWebViewUrl = article.metadata.appWebViewUrl,
        )
    }

    /** The teaser type of the articles of [component], after its cell type and style. */
    fun teaserType(component: Component, isPartnerContent: Boolean): TeaserType {
        // The when covers both styles and null, and a missing appStyle maps to None. For example,
        // Card gives Card and Flat gives Flat.
        val container = when (component.componentSettings.appStyle) {
            AppStyle.Card -> ContainerStyle.Card
            AppStyle.Flat -> ContainerStyle.Flat
            null -> ContainerStyle.None
        }
        // Several cell types share one teaser type: ArticleTeaserB becomes ArticleTeaserA; D and E
        // become ArticleTeaserC; sliders A to C become ArticleTeaserSliderA. For example, appStyle
        // Flat with cellType ArticleTeaserD yields ArticleTeaserC(Flat, isPartnerContent).
        return when (component.componentSettings.cellType) {
            CellType.ArticleHighlightA -> TeaserType.ArticleHighlightA(container, isPartnerContent)
            CellType.ArticleCenteredImageTeaserA -> TeaserType.ArticleCenteredImageTeaserA(container, isPartnerContent)
            CellType.ArticleTeaserA, CellType.ArticleTeaserB -> TeaserType.ArticleTeaserA(container, isPartnerContent)
            CellType.ArticleTeaserC, CellType.ArticleTeaserD, CellType.ArticleTeaserE ->
                TeaserType.ArticleTeaserC(container, isPartnerContent)
            CellType.ArticleTeaserSliderA, CellType.ArticleTeaserSliderB, CellType.ArticleTeaserSliderC ->
                TeaserType.ArticleTeaserSliderA(container, isPartnerContent)
            CellType.ArticleTeaserSliderD -> TeaserType.ArticleTeaserSliderD(container, isPartnerContent)
            CellType.CalendarTeaserA -> TeaserType.CalendarTeaser(container, isPartnerContent)
            CellType.JobListingTeaser -> TeaserType.JobListingTeaser(container, isPartnerContent)
            // Podcast teasers receive only the container, so the partner flag is dropped for them.
            // Every cell type not listed above falls to UnknownTeaser.
            CellType.PodcastTeaserSliderA, CellType.PodcastEpisodeTypeA -> TeaserType.PodcastTeaserSliderA(container)
            else -> TeaserType.UnknownTeaser
        }
    }
}
