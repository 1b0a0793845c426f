/*
 * The first onDraw claims the view from an atomic reference. It then registers a
 * DrawListenerRemover for the next layout and posts the action at the front of the main-thread
 * queue. DrawListenerAttacher registers this listener once the view is attached.
 */
package app.perf.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import drawtasks.FirstDrawTask;

// Runs the action once, on the first draw of the view, then removes itself on the next layout.
public final class OnDrawOnceListener implements ViewTreeObserver.OnDrawListener {
    public final Runnable action;

    @SuppressLint({"ThreadPoolCreation"})
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the view until the first draw; getAndSet(null) lets only one onDraw call claim it,
     * even across threads.
     */
    public final AtomicReference<View> pendingView;

    public OnDrawOnceListener(View view, FirstDrawTask action) {
        this.pendingView = new AtomicReference<>(view);
        this.action = action;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        View andSet = this.pendingView.getAndSet(null);
        if (andSet == null) {
            return;
        }
        // Removal is deferred to a layout callback because Android rejects removing a draw
        // listener from inside onDraw.
        andSet.getViewTreeObserver().addOnGlobalLayoutListener(new DrawListenerRemover(this, andSet));
        // At the front of the queue, the action runs before messages that are already waiting.
        this.handler.postAtFrontOfQueue(this.action);
    }
}
