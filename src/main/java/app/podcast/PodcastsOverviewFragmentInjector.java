/*
 * Lets Hilt inject members into a PodcastsOverviewFragment instance.
 */
package app.podcast;

import nl.selsaren.bravazo.podcast.ui.fragments.PodcastsOverviewFragment;

public interface PodcastsOverviewFragmentInjector {
    void injectPodcastsOverviewFragment(PodcastsOverviewFragment podcastsOverviewFragment);
}
