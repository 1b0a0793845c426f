/*
 * Shows teasers in podcast teaser holders and, when a media-state payload arrives, refreshes only
 * the playback display. Full binds and click handling come from the inherited TeaserListAdapter.
 */
package app.feed.adapters

import android.view.ViewGroup
import teaser.PodcastTeaser
import teaser.Teaser
import teaser.PlaybackEvent as TeaserPayload
import app.teaser.PodcastTeaserViewHolder
import app.teaser.TeaserViewHolder
import dateformat.DateFormatStyle
import java.util.Date

class ContentAdapter(
    private val onTeaserClick2: (Teaser) -> Unit,
    private val onPlayOrPausePodcast: (PodcastTeaser) -> Unit,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : TeaserListAdapter(
    onTeaserClick = onTeaserClick2,
) {

    override fun onBindViewHolder(holder: TeaserViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.firstOrNull().let {
            // Only the first payload is checked. A media-state change updates the holder in place
            // without a rebind, and does nothing if the holder is not a podcast holder.
            if (it is TeaserPayload.MediaStateChanged)
                (holder as? PodcastTeaserViewHolder)?.updatePlaybackState(it.state, it.playbackProgressPercentage, it.timeLeftMillis)
            else onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TeaserViewHolder {
        // viewType is ignored, so every row gets this holder.
        return PodcastTeaserViewHolder.getInstance(
            parent = parent,
            onTeaserClick = onTeaserClick2,
            onPlayOrPausePodcastEpisode = onPlayOrPausePodcast,
            formatDateAs = formatDate
        )
    }
}
