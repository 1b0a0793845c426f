/*
 * Binds a podcast teaser card. `bind` fills the episode text and date, then sets the play state
 * and click handlers. It also colours the card from the teaser's optional hex colours or from
 * theme defaults. `updatePlaybackState` can be called again on its own to refresh just the play
 * icon, time label and progress bar. Click handling and date formatting come in as lambdas through
 * `getInstance`, which inflates the binding.
 */
package app.teaser

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import databinding.PodcastTeaserBinding
import dateformat.DateFormatStyle
import app.format.DurationFormatter
import androidx.core.widget.ImageViewCompat
import app.image.load
import app.grid.PlaybackState
import teaser.PodcastTeaser
import teaser.Teaser
import java.util.Date

class PodcastTeaserViewHolder(
    override val binding: PodcastTeaserBinding,
    private val onTeaserClick: (Teaser) -> Unit,
    private val onPodcastClick: (PodcastTeaser) -> Unit,
    private val dateFormatter: (DateFormatStyle, Date) -> String?,
) : TeaserViewHolder(
    binding = binding
) {

    override fun bind(teaser: Teaser) {
        super.bind(teaser)
        // Any other teaser type throws, so the adapter must send only podcast teasers here.
        val podcastTeaser = teaser as? PodcastTeaser
            ?: error("PodcastTeaser was expected")

        with(binding) {
            applyContainerStyle(
                view = root,
                uiContainer = teaser.uiContainer
            )
            podcastImage.load(
                imageUrl = podcastTeaser.podcastEpisode?.imageUrl
            )
            episodeTitle.text = podcastTeaser.podcastEpisode?.title
            podcastTitle.text = podcastTeaser.podcastEpisode?.podcastTitle
            // A null publication date leaves the date text null; the formatter may also return
            // null.
            date.text = podcastTeaser.publicationDate?.let {
                dateFormatter.invoke(
                    DateFormatStyle.Readable,
                    it
                )
            }
            // Without an episode, the playback views keep whatever a recycled holder last showed.
            podcastTeaser.podcastEpisode?.let {
                updatePlaybackState(
                    state = it.playbackState,
                    progress = it.playbackProgressPercentage,
                    timeLeftMillis = it.timeLeftMillis
                )
            }
            playButton.setOnClickListener {
                onPodcastClick(podcastTeaser)
            }
            val context = root.context

            // Hex colours come without a leading '#', so one is added before parsing; a null or
            // empty value falls back to a theme colour.
            val backgroundColor = podcastTeaser.backgroundColor.let { hexColor ->
                if (hexColor.isNullOrEmpty()) {
                    ResourcesCompat.getColor(
                        context.resources,
                        core.R.color.component_paper,
                        null
                    )
                } else {
                    Color.parseColor(
                        "#$hexColor"
                    )
                }
            }
            val foregroundColor = podcastTeaser.foregroundColor.let { hexColor ->
                if (hexColor.isNullOrEmpty()) {
                    ResourcesCompat.getColor(
                        context.resources,
                        core.R.color.paper_dark_main,
                        null
                    )
                } else {
                    Color.parseColor(
                        "#$hexColor"
                    )
                }
            }
            // The highlight reuses the foreground hex with an alpha byte in front, giving
            // #AARRGGBB, and is used as the progress track colour.
            val highlightColor = podcastTeaser.foregroundColor.let { hexColor ->
                if (hexColor.isNullOrEmpty()) {
                    ResourcesCompat.getColor(
                        context.resources,
                        core.R.color.paper_white_60,
                        null
                    )
                } else {
                    Color.parseColor(
                        "#26$hexColor"
                    )
                }
            }
            // This is null whenever a foreground hex is given, so the indicator and play tint then
            // use the foreground colour. Only the theme default case gets a separate lightest
            // colour.
            val lightestColor = podcastTeaser.foregroundColor.let { hexColor ->
                if (hexColor.isNullOrEmpty()) {
                    ResourcesCompat.getColor(
                        context.resources,
                        core.R.color.paper_white,
                        null
                    )
                } else {
                    null
                }
            }

            root.setCardBackgroundColor(backgroundColor)


            // All text on the card shares the foreground colour so it reads against the chosen
            // background.
            episodeTitle.setTextColor(foregroundColor)
            podcastTitle.setTextColor(
                foregroundColor
            )
            timeLeft.setTextColor(
                foregroundColor
            )
            date.setTextColor(
                foregroundColor
            )

            podcastProgressIndicator.setIndicatorColor(lightestColor ?: foregroundColor)
            podcastProgressIndicator.setTrackColor(highlightColor)

            ImageViewCompat.setImageTintList(playButton, ColorStateList.valueOf(lightestColor ?: foregroundColor))

            // A tap on the card opens the teaser, while the play button has its own listener for
            // playback.
            itemView.setOnClickListener {
                onTeaserClick(podcastTeaser)
            }
        }

    }

    /**
     * Sets the play or pause icon for the state. While LOADING only the icon changes, so the time
     * label and progress bar keep their last values.
     */
    fun updatePlaybackState(
        state: PlaybackState,
        progress: Int,
        timeLeftMillis: Long,
    ) {
        val iconRes = if (state == PlaybackState.PLAYING) {
            core.R.drawable.ic_pause
        } else {
            core.R.drawable.ic_play_24
        }
        with(binding) {
            playButton.setImageResource(iconRes)
            if (state != PlaybackState.LOADING) {
                timeLeft.text = root.run {
                    // For example, progress 40 shows the time remaining and progress 100 shows the
                    // completed text. Zero or anything outside 1–100 shows the full duration
                    // formatted from timeLeftMillis.
                    when (progress) {
                        in 1 until 100 -> DurationFormatter.formatRemaining(timeLeftMillis, context)
                        100 -> itemView.context.getString(core.R.string.res_0x7f130132_podcast_description_completed)
                        else -> DurationFormatter.formatDuration(timeLeftMillis, context)

                    }
                }
                // The bar is visible only mid-episode, from 1 to 99; at 0 or 100 it is hidden but
                // still set.
                podcastProgressIndicator.apply {
                    progress.let {
                        isVisible = it in 1 until 100
                        this.progress = it
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Inflates the binding into the parent without attaching it, as RecyclerView requires, and
         * passes the callbacks on unchanged.
         */
        fun getInstance(
            parent: ViewGroup,
            onTeaserClick: (Teaser) -> Unit,
            onPlayOrPausePodcastEpisode: (PodcastTeaser) -> Unit,
            formatDateAs: (DateFormatStyle, Date) -> String?,
        ) = PodcastTeaserViewHolder(
            PodcastTeaserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTeaserClick,
            onPlayOrPausePodcastEpisode,
            formatDateAs,
        )
    }
}
