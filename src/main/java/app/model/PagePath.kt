/*
 * Splits page-path results into either a redirect URL or a typed target. Every target exposes
 * pagePath, and the podcast channel and episode targets add numeric ids.
 */
package app.model

sealed class PagePath {

    data class RedirectUrlProcessedInfo(val redirectUrl: String) : PagePath()

    /**
     * The nested sealed level lets callers handle any target through pagePath alone, apart from
     * redirects.
     */
    sealed class PagePathTarget : PagePath() {

        abstract val pagePath: String

        data class NewsChannel(override val pagePath: String) : PagePathTarget()

        data class PodcastChannel(
            override val pagePath: String,
            val channelId: Int
        ) : PagePathTarget()

        data class PodcastEpisode(
            override val pagePath: String,
            val episodeId: Int
        ) : PagePathTarget()

        data class PodcastOverview(override val pagePath: String) : PagePathTarget()
    }
}
