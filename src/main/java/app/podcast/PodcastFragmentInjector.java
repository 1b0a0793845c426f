/*
 * Lets Hilt inject members into a PodcastFragment instance.
 */
package app.podcast;

import nl.selsaren.bravazo.podcast.ui.fragments.PodcastFragment;

public interface PodcastFragmentInjector {
    void injectPodcastFragment(PodcastFragment podcastFragment);
}
