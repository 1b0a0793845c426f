package app.model

/** The teaser cell types a page component can name (server names in ComponentsPagingSource). */
enum class CellType {
    ArticleHighlightA,
    ArticleCenteredImageTeaserA,
    ArticleTeaserA,
    ArticleTeaserB,
    ArticleTeaserC,
    ArticleTeaserD,
    ArticleTeaserE,
    ArticleTeaserSliderA,
    ArticleTeaserSliderB,
    ArticleTeaserSliderC,
    ArticleTeaserSliderD,
    PodcastChannelTypeA,
    PodcastDetails,
    PodcastEpisodeDetails,
    PodcastEpisodeTypeA,
    PodcastEpisodes,
    PodcastTeaserSliderA,
    GoogleAdMobBanner,
    GoogleAdManagerBanner,
    JobListingTeaser,
    CalendarTeaserA,
    SectionHeaderA,
    OptOutBanner,
    BravazoBannerImage,
}
