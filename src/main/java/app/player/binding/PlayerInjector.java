/*
 * Declares the single injection entry point that PlayerFragmentBase calls once on the fragment's
 * first attach.
 */
package app.player.binding;

import nl.selsaren.bravazo.player.ui.PlayerFragment;

public interface PlayerInjector {
    void inject(PlayerFragment playerFragment);
}
