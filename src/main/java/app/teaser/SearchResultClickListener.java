package app.teaser;

import app.model.SearchKeyword;

import android.view.View;

import app.functional.Function1;
import app.search.ui.SuggestionViewHolder;
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode;
import podcast.viewholder.PlaybackProgressViewHolder;
import teaser.Teaser;

import intrinsics.KotlinIntrinsics;

/**
 * Serves as one click listener for search and teaser items, chosen by type. Type 0 passes a
 * breaking-news teaser to its view holder. Type 1 passes a whole podcast episode to its callback.
 * Any other type passes only the keyword string of a search suggestion to onClick.
 */
public final class SearchResultClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public SearchResultClickListener(Object target, int type, Object argument) {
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
                BreakingTeaserViewHolder breakingViewHolder = (BreakingTeaserViewHolder) target;
                Teaser teaser = (Teaser) argument;
                // Throws NullPointerException on a null holder or teaser before onItemClick runs.
                KotlinIntrinsics.checkNotNullParameter("this$0", breakingViewHolder);
                KotlinIntrinsics.checkNotNullParameter("$teaser", teaser);
                breakingViewHolder.onItemClick.invoke(teaser);
                return;
            case 1:
                Function1 function1 = (Function1) target;
                PodcastEpisode podcastEpisode = (PodcastEpisode) argument;
                int viewType = PlaybackProgressViewHolder.VIEW_TYPE;
                // Unlike the podcast-id branches elsewhere, this hands over the whole episode
                // object.
                KotlinIntrinsics.checkNotNullParameter("$onPodcastEpisodeClick", function1);
                KotlinIntrinsics.checkNotNullParameter("$podcastEpisode", podcastEpisode);
                function1.invoke(podcastEpisode);
                return;
            default:
                Function1 onClick = (Function1) target;
                SearchKeyword searchKeyword = (SearchKeyword) argument;
                int itemViewType = SuggestionViewHolder.ITEM_VIEW_TYPE;
                KotlinIntrinsics.checkNotNullParameter("$onClick", onClick);
                KotlinIntrinsics.checkNotNullParameter("$searchKeyword", searchKeyword);
                // Only the keyword text is passed on, not the SearchKeyword object.
                onClick.invoke(searchKeyword.keyword);
                return;
        }
    }
}
