/*
 * Runs one of four actions on a single untyped target, chosen by a kind code. Kind 0 drives a
 * recompute loop guarded by three atomic flags on the target, and kind 2 invokes a no-argument
 * function. The last branch pushes a player's position to its observers and schedules a follow-up
 * update. Any kind other than 0, 1 and 2 reaches that last branch.
 */
package app.task;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.player.PlayerObserver;
import app.player.StreamPlayer;
import app.functional.Func0;
import runtime.KotlinIntrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // androidx.room.i_2
                androidx.room.i_2 liveData = (androidx.room.i_2) target;
                KotlinIntrinsics.checkParameter("this$0", liveData);
                // Flipping s from false to true succeeds for only one run, so the tracker
                // registration below happens once per target no matter how often this runnable
                // executes.
                AtomicBoolean registered = liveData.s;
                if (registered.compareAndSet(false, true)) {
                    androidx.room.d_2 tracker = liveData.l.e;
                    tracker.getClass();
                    androidx.room.h_2 observer = liveData.p;
                    KotlinIntrinsics.checkParameter("observer", observer);
                    tracker.a(new androidx.room.d_2.e_2(tracker, observer));
                }
                // r works as a flag that only one thread can take via compareAndSet. A thread that
                // fails to take it returns at once and leaves pending work to the current holder.
                while (true) {
                    AtomicBoolean computing = liveData.r;
                    if (computing.compareAndSet(false, true)) {
                        Object obj = null;
                        boolean changed = false;
                        AtomicBoolean invalid = liveData.q;
                        try {
                            // Each pass clears q and recomputes, so an invalidation that arrives
                            // during o.call() triggers another call. The loop ends with the last
                            // computed value in obj.
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    obj = liveData.o.call();
                                    changed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException("Exception while computing database live data.", e);
                                }
                            }
                            // Only a value actually computed in this pass is published; if q was
                            // false on entry, nothing is delivered.
                            if (changed) {
                                liveData.i(obj);
                            }
                        } catch (Throwable th) {
                            computing.set(false);
                            throw th;
                        }
                        computing.set(false);
                        // Computes again if the data was invalidated meanwhile
                        if (changed && invalid.get()) {
                            continue;
                        }
                    }
                    return;
                }
            }
            case 1: { // FirebaseMessaging
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                if (firebaseMessaging.f.b()) {
                    firebaseMessaging.h();
                }
                return;
            }
            case 2: { // Func0
                Func0 func = (Func0) target;
                int i = state.GlobalState.value;
                KotlinIntrinsics.checkParameter("$tmp0", func);
                func.invoke();
                return;
            }
            default: { // app.player.StreamPlayer
                StreamPlayer player = (StreamPlayer) target;
                StreamPlayer.Companion companion = StreamPlayer.Companion;
                KotlinIntrinsics.checkParameter("this$0", player);
                // The position is read before refreshState(), so every observer in this pass
                // receives that same value.
                long playbackPosition = player.currentPosition();
                player.refreshState();
                Iterator<PlayerObserver> it = player.observers.iterator();
                while (it.hasNext()) {
                    PlayerObserver next = it.next();
                    KotlinIntrinsics.checkExpression("observer", next);
                    next.onPositionChanged(player, playbackPosition);
                }
                // progressUpdater is posted only after every observer has returned, so time spent
                // in observers adds to the 100 ms delay before it runs.
                player.handler.postDelayed(player.progressUpdater, 100L);
                return;
            }
        }
    }
}
