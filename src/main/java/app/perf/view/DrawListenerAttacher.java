/*
 * Waits until a view is attached to a window, then registers a one-shot draw listener on its view
 * tree observer and unregisters itself.
 */
package app.perf.view;

import android.view.View;

public final class DrawListenerAttacher implements View.OnAttachStateChangeListener {
    public final OnDrawOnceListener drawListener;

    public DrawListenerAttacher(OnDrawOnceListener drawListener) {
        this.drawListener = drawListener;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        view.getViewTreeObserver().addOnDrawListener(this.drawListener);
        // Unregistering here means a later detach and reattach cannot add the same draw listener a
        // second time.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // A detach only drops this listener; the draw listener is not added.
        view.removeOnAttachStateChangeListener(this);
    }
}
