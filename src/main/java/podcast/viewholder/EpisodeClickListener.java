/*
 * Click handler that passes the episode it was built with to its view holder's play callback.
 */
package podcast.viewholder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode;

public final class EpisodeClickListener implements View.OnClickListener {
    public final PodcastEpisode episode;
    public final PodcastEpisodeViewHolder viewHolder;

    public EpisodeClickListener(PodcastEpisodeViewHolder podcastEpisodeViewHolder, PodcastEpisode podcastEpisode) {
        this.viewHolder = podcastEpisodeViewHolder;
        this.episode = podcastEpisode;
    }

    @Override
    public final void onClick(View view) {
        PodcastEpisodeViewHolder podcastEpisodeViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(podcastEpisodeViewHolder, "this$0");
        PodcastEpisode podcastEpisode = this.episode;
        Intrinsics.checkNotNullParameter(podcastEpisode, "$podcastEpisode");
        // The callback is fetched from the view holder on every click, so the one set at click
        // time is used; both captured values are null-checked first.
        podcastEpisodeViewHolder.getOnPlayClick().invoke(podcastEpisode);
    }
}
