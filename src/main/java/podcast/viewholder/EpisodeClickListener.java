package podcast.viewholder;

import android.view.View;

import checks.KotlinIntrinsics;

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
        KotlinIntrinsics.checkNotNullParameter("this$0", podcastEpisodeViewHolder);
        PodcastEpisode podcastEpisode = this.episode;
        KotlinIntrinsics.checkNotNullParameter("$podcastEpisode", podcastEpisode);
        podcastEpisodeViewHolder.onPlayClick.invoke(podcastEpisode);
    }
}
