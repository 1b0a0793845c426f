/*
 * Lists navigation targets as a sealed hierarchy. Each target carries a path, and the tab, channel
 * and episode targets add an integer index or id.
 */
package app.model

sealed class Destination {

    data class NewsChannel(
        val path: String
    ) : Destination()


    data class NewsTab(
        val path: String,
        val tabIndex: Int
    ) : Destination()

    data class PodcastChannel(
        val path: String,
        val channelId: Int
    ) : Destination()

    data class PodcastEpisode(
        val path: String,
        val episodeId: Int
    ) : Destination()

    data class PodcastOverview(
        val path: String
    ) : Destination()
}
