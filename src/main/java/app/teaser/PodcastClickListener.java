package app.teaser;

import app.model.Newspaper;

import android.view.View;

import app.functional.Function1;
import app.ui.viewholder.SelectableTeaserViewHolder;
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode;
import podcast.viewholder.PlaybackProgressViewHolder;
import teaser.PodcastTeaser;

import intrinsics.KotlinIntrinsics;

/**
 * Dispatches a click in one of three ways by type. Type 0 sends the podcast teaser to its view
 * holder's onPodcastClick, and type 1 sends a newspaper to an action callback. Any other type
 * passes an episode's podcast id to an optional callback. target and argument are read differently
 * in each branch, so they must match the type given to the constructor.
 */
public final class PodcastClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public PodcastClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                PodcastTeaserViewHolder podcastTeaserViewHolder = (PodcastTeaserViewHolder) target;
                PodcastTeaser podcastTeaser = (PodcastTeaser) argument;
                // Both checks throw NullPointerException on null, before onPodcastClick runs.
                KotlinIntrinsics.checkNotNullParameter("this$0", podcastTeaserViewHolder);
                KotlinIntrinsics.checkNotNullParameter("$podcastTeaser", podcastTeaser);
                podcastTeaserViewHolder.onPodcastClick.invoke(podcastTeaser);
                return;
            case 1:
                Function1 function1 = (Function1) target;
                Newspaper newspaper = (Newspaper) argument;
                int viewType = SelectableTeaserViewHolder.VIEW_TYPE_SELECTABLE;
                KotlinIntrinsics.checkNotNullParameter("$onActionTriggered", function1);
                // A null newspaper or callback fails here, before invoke.
                KotlinIntrinsics.checkNotNullParameter("$newspaper", newspaper);
                function1.invoke(newspaper);
                return;
            default:
                PodcastEpisode podcastEpisode = (PodcastEpisode) target;
                Function1 onPodcastClick = (Function1) argument;
                int episodeViewType = PlaybackProgressViewHolder.VIEW_TYPE;
                KotlinIntrinsics.checkNotNullParameter("$podcastEpisode", podcastEpisode);
                // The id is a boxed Number. A null id or a null callback ends the click quietly,
                // and otherwise the id is passed as an int.
                Number podcastId = podcastEpisode.getPodcastId();
                if (podcastId != null) {
                    int intValue = podcastId.intValue();
                    if (onPodcastClick != null) {
                        onPodcastClick.invoke(intValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
