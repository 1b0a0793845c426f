package app.model

/** The tabs the article web view's JS bridge can select. */
enum class TabType {
    NewsFeed,
    Podcasts,
    NewspaperKiosk,
    Puzzels,
    Unknown,
}
