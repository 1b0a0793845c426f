/*
 * Turns slider moves into seeks on the player fragment's view model. Only changes made by the user
 * trigger a seek.
 */
package app.player.binding;

import com.google.android.material.slider.Slider;

import nl.selsaren.bravazo.player.ui.PlayerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeekListener implements Slider.OnChangeListener {
    public final PlayerFragment fragment;

    public PlayerSeekListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener
    public final void onValueChange(Slider slider, float f, boolean fromUser) {
        PlayerFragment playerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Changes set in code arrive with fromUser false and are ignored, so updating the slider
        // does not cause a seek.
        if (fromUser) {
            // The float is truncated toward zero, so 42.7 seeks to 42; false is passed through as
            // the second argument.
            playerFragment.getViewModel().seekToPercentage((int) f, false);
        }
    }
}
