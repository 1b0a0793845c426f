package news.ui;

import app.model.Destination2;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import intrinsics.KotlinIntrinsics;

import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel;
import nl.selsaren.bravazo.news.ui.NewsFragment;
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastsOverviewFragment;

import reflect.KProperty;

public final class NavigationMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final Fragment fragment;
    public final int index;

    public NavigationMenuClickListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int index = this.index;
        Fragment hostFragment = this.fragment;
        switch (index) {
            case 0:
                NewsFragment newsFragment = (NewsFragment) hostFragment;
                KProperty<Object>[] newsProperties = NewsFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", newsFragment);
                KotlinIntrinsics.checkNotNullParameter("it", menuItem);
                ((NavigationViewModel) newsFragment.getNavigationViewModel$delegate.getValue()).postRoute(Destination2.Settings.INSTANCE);
                return true;
            default:
                PodcastsOverviewFragment podcastsOverviewFragment = (PodcastsOverviewFragment) hostFragment;
                KProperty<Object>[] podcastProperties = PodcastsOverviewFragment.bindingProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", podcastsOverviewFragment);
                KotlinIntrinsics.checkNotNullParameter("it", menuItem);
                ((NavigationViewModel) podcastsOverviewFragment.navigationViewModel$delegate.getValue()).postRoute(Destination2.Settings.INSTANCE);
                return true;
        }
    }
}
