/*
 * Handles events for a ViewStateHost. Each b call skips a null event and takes the event's content
 * through d. When that content is non-null, it passes a ViewStateHandler wrapping the host to the
 * content's a method.
 */
package app.observer;

import androidx.lifecycle.E_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.d0_2;

import app.util.KotlinIntrinsics;

public final class EventObserver implements d0_2 {
    public final ViewStateHost host;

    public EventObserver(ViewStateHost host) {
        this.host = host;
    }

    @Override
    public final void b(Object obj) {
        ViewStateHost viewStateHost = this.host;
        P_2 event = (P_2) obj;
        KotlinIntrinsics.checkNotNull("this$0", viewStateHost);
        if (event != null) {
            E_2 contentIfNotHandled = event.d();
            if (contentIfNotHandled == null) {
                return;
            }
            contentIfNotHandled.a(new ViewStateHandler(viewStateHost));
        }
    }
}
