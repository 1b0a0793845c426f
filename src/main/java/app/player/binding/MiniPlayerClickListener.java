package app.player.binding;

import android.view.View;

import app.events.RouteEvent;
import app.functional.Function1;
import app.intrinsics.KotlinIntrinsics;
import app.reflect.PropertyReference;

import nl.selsaren.bravazo.player.ui.MiniPlayerFragment;
import nl.selsaren.bravazo.player.ui.PlayerViewModel;

/**
 * $r8$classId 0 expects a MiniPlayerFragment in f$0. Any other value expects a Function1, which
 * receives the clicked view.
 */
public final class MiniPlayerClickListener implements View.OnClickListener {
    public final int $r8$classId;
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
                PropertyReference<Object>[] properties = MiniPlayerFragment.bindingDelegates;
                KotlinIntrinsics.checkNotNullParameter("this$0", miniPlayerFragment);
                PlayerViewModel value = (PlayerViewModel) miniPlayerFragment.viewModel.getValue();
                // Each click posts a new RouteEvent wrapping TRUE to miniPlayerRequested on the
                // fragment's PlayerViewModel.
                RouteEvent routeEvent = new RouteEvent<>(Boolean.TRUE);
                value.miniPlayerRequested.setValue(routeEvent);
                return;
            default:
                ((Function1) obj).invoke(view);
                return;
        }
    }
}
