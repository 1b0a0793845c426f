/*
 * Binds a single episode's detail view: image, title, date, podcast name, HTML body, play button,
 * and a gradient from the episode's base color. Input that is not an Item throws, while null
 * episode data returns before any view is touched. The play button's icon and label follow the
 * playback state and progress. Its click is handled by an EpisodeClickListener that receives this
 * holder and the episode.
 */
package podcast.viewholder

import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat
import dateformat.DateFormatStyle
import app.format.DurationFormatter
import app.grid.PlaybackState
import app.image.load
import app.ui.color.GradientFactory
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import podcast.model.Podcast
import nl.selsaren.bravazo.R
import podcast.databinding.PodcastEpisodeBinding
import java.util.Date

class PodcastEpisodeViewHolder(
    private val episodeBinding: PodcastEpisodeBinding,
    val onPlayClick: (PodcastEpisode) -> Unit,
    private val onImageColor: (GradientDrawable) -> Unit,
    private val formatDate: (DateFormatStyle, Date) -> String,
) : PodcastViewHolder(episodeBinding) {

    override fun bind(item: Podcast) {
        val details = item as? Podcast.Item ?: error("PodcastComponent.Details<PodcastEpisode> was expected")
        val episode = details.data as PodcastEpisode? ?: return

        // Falls back to the intro when the body is null.
        val body = episode.body ?: episode.intro

        episodeBinding.apply {
            image.load(episode.imageUrl)

            title.text = episode.title
            date.text = episode.publicationDate?.let {
                formatDate(DateFormatStyle.Readable, it)
            }
            podcastName.text = episode.podcastTitle

            // On Android N+ use fromHtml(html, FROM_HTML_MODE_LEGACY)
            val htmlSpannable = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
            description.apply {
                this.text = htmlSpannable
                movementMethod = LinkMovementMethod.getInstance()
            }

            playButton.apply {
                // A new listener is attached on each bind, so the button always refers to the
                // episode bound last.
                setOnClickListener(EpisodeClickListener(this@PodcastEpisodeViewHolder, episode))
            }
        }

        val drawable = episode.baseColor?.let { GradientFactory.gradientFor(it, itemView.context) }
        // onImageColor is only called when the episode has a base color.
        drawable?.let { onImageColor(it) }

        episodeBinding.playButton.apply {
            val playbackState = episode.playbackState
            val playbackProgressPercentage = episode.playbackProgressPercentage
            val timeLeftMillis = episode.timeLeftMillis
            // Only PLAYING shows the pause icon; LOADING and every other state show play.
            val iconResource = when (playbackState) {
                PlaybackState.PLAYING -> R.drawable.ic_pause
                else -> R.drawable.ic_play
            }

            setIconResource(iconResource)
            if (playbackState != PlaybackState.LOADING) { // Text is left unchanged while loading
                // Example: 100 shows the listened string, 1 to 99 the time remaining, and 0 or
                // anything outside 0..100 the full duration.
                val remaining = when {
                    playbackProgressPercentage == 100 -> episodeBinding.root.context.getString(R.string.podcast_listened)
                    playbackProgressPercentage in 1..99 -> DurationFormatter.formatRemaining(timeLeftMillis, episodeBinding.root.context)
                    else -> DurationFormatter.formatDuration(timeLeftMillis, episodeBinding.root.context)
                }
                text = remaining
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
