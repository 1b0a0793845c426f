package app.player.binding;

import com.google.android.material.slider.Slider;

import nl.selsaren.bravazo.player.ui.PlayerFragment;

import app.intrinsics.KotlinIntrinsics;
import app.reflect.PropertyReference;
import app.slider.SliderChangeListener;

public final class PlayerSeekListener implements SliderChangeListener {
    public final PlayerFragment fragment;

    public PlayerSeekListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // app.slider.SliderChangeListener
    public final void onChange(Object obj, float f, boolean fromUser) {
        Slider slider = (Slider) obj;
        PropertyReference<Object>[] properties = PlayerFragment.PROPERTIES;
        PlayerFragment playerFragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter("this$0", playerFragment);
        KotlinIntrinsics.checkNotNullParameter("<anonymous parameter 0>", slider);
        // Changes not made by the user are ignored, so moving the slider from code never triggers
        // a seek.
        if (fromUser) {
            // The slider value is truncated to an int; 42.9 seeks to 42.
            playerFragment.getViewModel().seekToPercentage((int) f, false);
        }
    }
}
