/*
 * Lists the teaser layouts, each carrying the container style to draw it in and whether it is
 * partner content. Most variants take both values as parameters, while a few fix one or both, so
 * callers cannot set those.
 */
package teaser

import db.ContainerStyle

sealed class TeaserType {
    abstract val uiContainer: ContainerStyle
    abstract val isPartnerContent: Boolean

    data class ArticleTeaserA(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class ArticleTeaserC(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class ArticleTeaserSliderA(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class ArticleTeaserSliderD(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class ArticleCenteredImageTeaserA(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class ArticleHighlightA(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class CalendarTeaser(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    data class JobListingTeaser(override val uiContainer: ContainerStyle, override val isPartnerContent: Boolean) : TeaserType()
    /**
     * Podcast sliders are never marked as partner content; only the container style varies.
     */
    data class PodcastTeaserSliderA(override val uiContainer: ContainerStyle) : TeaserType() { override val isPartnerContent: Boolean = false }
    /**
     * Search results are always drawn in the Flat container; only the partner flag varies.
     */
    data class ArticleTeaserSearchResult(override val isPartnerContent: Boolean) : TeaserType() {
        override val uiContainer: ContainerStyle
            get() = ContainerStyle.Flat
    }

    /**
     * Parameterless fallback with the Unknown container and no partner content; as an object it is
     * a single shared instance.
     */
    object UnknownTeaser : TeaserType() {
        override val uiContainer: ContainerStyle
            get() = ContainerStyle.Unknown

        override val isPartnerContent: Boolean = false
    }
}
