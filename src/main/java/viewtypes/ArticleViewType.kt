package viewtypes

/** The view types of article teasers in a teaser list. */
enum class ArticleViewType {
    TeaserA,
    TeaserC,
    TeaserCWithImageInCenter,
    JobTeaser,
    LargeTeaser,
    AdTeaserD,
    AdTeaserDFullWidth,
}
