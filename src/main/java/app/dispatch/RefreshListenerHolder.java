/*
 * One small object serves three callback interfaces, and the owner passed to the constructor must
 * match whichever role is used. b reads the pending-initial-intent flag of a MainActivity owner. c
 * casts the owner to a snapshot or player object. onRefresh reloads the adapter of a
 * BriveDorFragment owner.
 */
package app.dispatch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.selsaren.bravazo.MainActivity;
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment;

/**
 * Shared callback: player and analytics listener events, a condition read from the main activity
 * and the swipe-to-refresh reload of the web advertisements screen.
 */
public final class RefreshListenerHolder implements Z2.l_2.a_2,
        U.q_2,
        SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object owner;

    public RefreshListenerHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final boolean b() {
        MainActivity activity = (MainActivity) owner;
        int flags = MainActivity.defaultFlags;
        return activity.initialIntentPending;
    }

    @Override
    public final void c(Object listener) {
        // Kind 0 forwards the snapshot's f field and kind 1 forwards the owner itself, both to a
        // player listener. Any other kind calls y on an analytics listener and does not read the
        // owner at all.
        switch (kind) {
            case 0: {
                ((com.google.android.exoplayer2.w_2.c_2) listener).c0(((app.dispatch.L_2) owner).f);
                break;
            }
            case 1: {
                ((com.google.android.exoplayer2.w_2.c_2) listener).M((com.google.android.exoplayer2.i_2) owner);
                break;
            }
            default: {
                ((i2.b_2) listener).y();
                break;
            }
        }
    }

    @Override public final void onRefresh() {
        BriveDorFragment fragment = (BriveDorFragment) owner;
        q7.j_2<Object>[] properties = BriveDorFragment.bindingProperties;
        fragment.getAdapter().refresh();
    }
}
