/*
 * Binds one episode row: image, title, readable date, click handlers and playback display. bind
 * sets everything and then hands off to updatePlayback, which is public, so it can also be called
 * on its own to refresh only the play/pause icon, remaining-time text, listened marker and
 * progress bar.
 */
package podcast.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.format.DurationFormatter
import app.grid.PlaybackState
import app.image.load
import dateformat.DateFormatStyle
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import podcast.databinding.EpisodeItemBinding
import java.util.Date

class PlaybackProgressViewHolder(
    private val binding: EpisodeItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        episode: PodcastEpisode,
        onPodcastEpisodeClick: (PodcastEpisode) -> Unit,
        onPodcastIndexClick: (Int) -> Unit,
        onPlayOrPausePodcastEpisode: (PodcastEpisode) -> Unit,
        formatDateAs: (DateFormatStyle, Date) -> String,
    ) {
        binding.image.load(episode.imageUrl)
        binding.title.text = episode.title
        // Without a publication date the date text is set to null, clearing it.
        binding.date.text = episode.publicationDate?.let { formatDateAs(DateFormatStyle.Readable, it) }
        binding.root.setOnClickListener { onPodcastEpisodeClick(episode) }
        // Tapping the image opens the podcast index when the episode has a podcast id, otherwise
        // it acts like a row click.
        binding.image.setOnClickListener { episode.podcastId?.let(onPodcastIndexClick) ?: onPodcastEpisodeClick(episode) }
        binding.playPause.setOnClickListener { onPlayOrPausePodcastEpisode(episode) }
        updatePlayback(episode.playbackState, episode.playbackProgressPercentage, episode.timeLeftMillis)
    }

    fun updatePlayback(state: PlaybackState, progress: Int, timeLeftMillis: Long) {
        // Only PLAYING shows the pause icon; LOADING and every other state show play.
        val iconResource = when (state) {
            PlaybackState.PLAYING -> R.drawable.ic_pause_small
            else -> R.drawable.ic_play_small
        }

        binding.playPause.setImageResource(iconResource)
        if (state != PlaybackState.LOADING) { // Text is left unchanged while loading
            // Any progress above zero shows the time remaining; zero or negative shows the full
            // duration.
            val remaining = when {
                progress > 0 -> DurationFormatter.formatRemaining(timeLeftMillis, binding.root.context)
                else -> DurationFormatter.formatDuration(timeLeftMillis, binding.root.context)
            }
            binding.remaining.apply {
                text = remaining
            }
            // Example: 100 shows only the listened marker; 40 shows remaining text and the bar at
            // 40; 0 shows duration text and hides the bar.
            binding.alreadyListened.isVisible = progress == 100
            binding.remaining.isVisible = progress != 100
            binding.progressIndicator.apply {
                isVisible = 1 <= progress && progress < 100
                setProgress(progress)
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
