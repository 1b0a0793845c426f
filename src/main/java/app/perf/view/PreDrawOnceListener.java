/*
 * Runs two actions once, before a view's first draw. The first onPreDraw claims the view
 * atomically, unregisters this listener, then posts one action normally and the other at the front
 * of the main-thread queue. Every call returns true, so the pending frame still draws.
 */
package app.perf.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import frontqueue.FrontQueueTask;
import predraw.PreDrawTask;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable action;

    @SuppressLint({"ThreadPoolCreation"})
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable frontAction;
    /**
     * Cleared on first use, so any later callback returns early.
     */
    public final AtomicReference<View> pendingView;

    public PreDrawOnceListener(View view, PreDrawTask action, FrontQueueTask frontAction) {
        this.pendingView = new AtomicReference<>(view);
        this.action = action;
        this.frontAction = frontAction;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        View andSet = this.pendingView.getAndSet(null);
        if (andSet == null) {
            return true;
        }
        // Unregistering through the claimed view's observer keeps further pre-draw passes from
        // reaching this listener.
        andSet.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.action);
        // Although it is posted second, frontAction goes to the front and runs before action and
        // before anything else already queued.
        this.handler.postAtFrontOfQueue(this.frontAction);
        return true;
    }
}
