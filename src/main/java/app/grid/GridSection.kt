/*
 * Kinds of grid section; the one case shown holds podcast teasers.
 */
package app.grid

import teaser.PodcastTeaser

sealed class GridSection {
    data class PodcastTeasers(val list: List<PodcastTeaser>): GridSection()
}
