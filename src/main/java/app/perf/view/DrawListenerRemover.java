/*
 * A global-layout callback that takes an OnDrawOnceListener off the view's tree observer;
 * OnDrawOnceListener installs it after its first draw.
 */
package app.perf.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OnDrawOnceListener drawListener;
    public final View view;

    public DrawListenerRemover(OnDrawOnceListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // This callback does not remove itself, so each later layout pass runs this removal again.
        this.view.getViewTreeObserver().removeOnDrawListener(this.drawListener);
    }
}
