/*
 * Serves as one click listener for three kinds of item, chosen by type. Type 0 passes the teaser
 * to its view holder's onItemClick, and type 1 passes a newspaper to an action callback. Any other
 * type sends the podcast id of an episode to an optional callback. target and argument change
 * meaning with type, and the constructor takes them as (target, type, argument).
 */
package app.teaser;

import app.model.Newspaper;

import android.view.View;

import app.functional.Function1;
import app.ui.viewholder.ImageTeaserViewHolder;
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode;
import podcast.viewholder.PlaybackProgressViewHolder;
import teaser.Teaser;

import intrinsics.KotlinIntrinsics;

public final class NewspaperClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public NewspaperClickListener(Object target, int type, Object argument) {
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
                ClickableTeaserViewHolder clickableTeaserViewHolder = (ClickableTeaserViewHolder) target;
                Teaser teaser = (Teaser) argument;
                // Each checkNotNullParameter throws NullPointerException when its value is null,
                // before any callback runs.
                KotlinIntrinsics.checkNotNullParameter("this$0", clickableTeaserViewHolder);
                KotlinIntrinsics.checkNotNullParameter("$teaser", teaser);
                clickableTeaserViewHolder.onItemClick.invoke(teaser);
                return;
            case 1:
                Function1 function1 = (Function1) target;
                Newspaper newspaper = (Newspaper) argument;
                int viewType = ImageTeaserViewHolder.VIEW_TYPE_IMAGE;
                KotlinIntrinsics.checkNotNullParameter("$onActionTriggered", function1);
                KotlinIntrinsics.checkNotNullParameter("$newspaper", newspaper);
                function1.invoke(newspaper);
                return;
            default:
                PodcastEpisode podcastEpisode = (PodcastEpisode) target;
                Function1 onPodcastClick = (Function1) argument;
                int episodeViewType = PlaybackProgressViewHolder.VIEW_TYPE;
                KotlinIntrinsics.checkNotNullParameter("$podcastEpisode", podcastEpisode);
                // Nothing happens when the episode has no podcast id or no callback was given. For
                // example, an id of 12 reaches the callback as the int 12.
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
