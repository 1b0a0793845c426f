/*
 * Handles clicks on mini-player views. Id 0 asks the fragment's PlayerViewModel to show the
 * player, and any other id forwards the clicked view to a stored Function1.
 */
package app.player.binding;

import android.view.View;

import app.util5.Event;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment;
import nl.selsaren.bravazo.player.ui.PlayerViewModel;

public final class MiniPlayerClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own branch; every other value uses the Function1 branch.
     */
    public final int $r8$classId;
    /**
     * Must be a MiniPlayerFragment for id 0 and a Function1 otherwise, or the cast in onClick
     * throws.
     */
    public final Object f$0;

    public MiniPlayerClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) obj;
                Intrinsics.checkNotNullParameter(miniPlayerFragment, "this$0");
                PlayerViewModel value = miniPlayerFragment.getViewModel();
                // Each click posts a new event wrapping TRUE to miniPlayerRequested on the
                // fragment's PlayerViewModel.
                Event<Boolean> routeEvent = new Event<>(Boolean.TRUE);
                value.getMiniPlayerRequested().setValue(routeEvent);
                return;
            default:
                ((Function1) obj).invoke(view);
                return;
        }
    }
}
