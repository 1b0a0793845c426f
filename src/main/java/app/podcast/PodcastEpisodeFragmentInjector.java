/*
 * Lets Hilt inject members into a PodcastEpisodeFragment instance.
 */
package app.podcast;

import nl.selsaren.bravazo.podcast.ui.fragments.PodcastEpisodeFragment;

public interface PodcastEpisodeFragmentInjector {
    void injectPodcastEpisodeFragment(PodcastEpisodeFragment podcastEpisodeFragment);
}
