/*
 * Menu click listener shared by two screens: the index chosen at construction selects which
 * fragment type the host is cast to, and both routes post the Settings destination to that
 * fragment's navigation view model.
 */
package news.ui;

import app.model.Destination2;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;


import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel;
import nl.selsaren.bravazo.news.ui.NewsFragment;
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastsOverviewFragment;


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
        // Index 0 expects a NewsFragment, and any other index expects a PodcastsOverviewFragment;
        // for example, index 1 with a NewsFragment host throws ClassCastException. Returning true
        // marks the click as consumed.
        switch (index) {
            case 0:
                NewsFragment newsFragment = (NewsFragment) hostFragment;
                newsFragment.getNavigationViewModel().postRoute(Destination2.Settings.INSTANCE);
                return true;
            default:
                PodcastsOverviewFragment podcastsOverviewFragment = (PodcastsOverviewFragment) hostFragment;
                podcastsOverviewFragment.getNavigationViewModel().postRoute(Destination2.Settings.INSTANCE);
                return true;
        }
    }
}
