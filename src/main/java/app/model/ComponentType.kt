/*
 * Eight component types, listed as bare names with no data.
 */
package app.model

enum class ComponentType {
    Hero,
    Slider,
    Column,
    Banner,
    SectionHeader,
    OptOutBanner,
    AdManagerBanner,
    AdMobBanner,
}
