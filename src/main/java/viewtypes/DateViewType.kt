package viewtypes

/** The view types of time-stamped teasers in a slider. */
enum class DateViewType {
    TeaserA,
    TeaserD,
    AdTeaserA,
    AdTeaserD,
}
