/*
 * Undoes one registration, then the rest of a chain. It clears the holder's enabled flag and
 * passes the client's d method a key built from the LocationCallback class name and the callback.
 * It then recurses into next, so linked removers run front to back.
 */
package app.location;

/** Unregisters a location callback and then any chained remover. */
public final class LocationCallbackRemover {
    public final LocationClient client;
    public final LocationListenerBase holder;
    public final LocationCallback callback;
    public final LocationCallbackRemover next;

    public LocationCallbackRemover(
            LocationClient client,
            LocationListenerBase holder,
            LocationCallback callback,
            LocationCallbackRemover next) {
        this.client = client;
        this.holder = holder;
        this.callback = callback;
        this.next = next;
    }

    public final void unregister() {
        // Cleared before anything else; LocationUpdatesListener.h checks this flag and does
        // nothing once it is false.
        this.holder.enabled = false;

        com.google.android.gms.common.api.b_2 api = this.client;
        String simpleName = LocationCallback.class.getSimpleName();
        LocationCallback listener = this.callback;

        M3.m_2.j(listener, "Listener must not be null");
        M3.m_2.f(simpleName, "Listener type must not be empty");
        api.d(new K3.h_2.a_2<>(simpleName, listener), 0).o(
                new n6.b_2(2));

        // A null next ends the recursion, so the call depth equals the chain length.
        LocationCallbackRemover next = this.next;
        if (next != null) {
            next.unregister();
        }
    }
}
