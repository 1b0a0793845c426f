/*
 * Registers a location request on a connected client. When h runs, it wraps the pending task in a
 * RemovalCallback together with a LocationCallbackRemover for the same client, holder and
 * callback. It then copies the client's b value into the request task and passes task, listener
 * holder and removal callback to the connection's f0 object while holding that object's lock.
 */
package app.location;

import location.LocationUpdateCallback;

/** Registers a location request with its listener on the connected client. */
public final class LocationRequestDispatcher implements K3.n_2 {
    public final LocationClient client;
    public final LocationListenerBase holder;
    public final LocationCallback callback;
    public final LocationCallbackRemover previous;
    public final e4.q_2 task;
    public final K3.h_2 request;

    public LocationRequestDispatcher(
            LocationClient client,
            LocationUpdatesListener holder,
            LocationUpdateCallback callback,
            e4.q_2 task,
            K3.h_2 request) {
        this.client = client;
        this.holder = holder;
        this.callback = callback;
        // No earlier remover is chained, so the remover built in h unregisters only this callback.
        this.previous = null;
        this.task = task;
        this.request = request;
    }

    @Override
    public final void h(com.google.android.gms.common.api.a_2.e_2 apiClient, Object taskSource) {
        var client = this.client;
        var holder = this.holder;
        var callback = this.callback;
        var previous = this.previous;
        var task = this.task;
        var request = this.request;
        e4.o_2 connection = (e4.o_2) apiClient;
        n4.h_2 completion = (n4.h_2) taskSource;

        var removalCallback = new RemovalCallback(completion,
                new LocationCallbackRemover(client, holder, callback, previous));

        task.L = client.b;
        // f0 is its own lock, so concurrent registrations on one connection reach its a method one
        // at a time.
        synchronized (connection.f0) {
            connection.f0.a(task, request, removalCallback);
        }
    }
}
