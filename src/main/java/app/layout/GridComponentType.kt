package app.layout

/** How a grid component is laid out; each type has its own view holder in the feed. */
enum class GridComponentType {
    Hero,
    Slider,
    Column,
    ImageBanner,
    CollectionImageBanner,
    AdMobBanner,
    AdManagerBanner,
    OptOutBanner,
    SectionHeader,
}
