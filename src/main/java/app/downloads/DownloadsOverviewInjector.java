/*
 * Lets the component supply the dependencies of a DownloadsOverviewFragment.
 */
package app.downloads;

import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment;

public interface DownloadsOverviewInjector {
    void inject(DownloadsOverviewFragment downloadsOverviewFragment);
}
