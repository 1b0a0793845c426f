package app.location;

/** While enabled, passes the holder's listener key to the connected client. */
public final class LocationUpdatesListener extends LocationListenerBase {

    public final K3.h_2 callback;

    /**
     * The client argument is not stored; instances start enabled.
     */
    public LocationUpdatesListener(LocationClient client, K3.h_2 callback) {
        this.callback = callback;
        this.enabled = true;
    }

    @Override
    public final void h(com.google.android.gms.common.api.a_2.e_2 p1, Object taskSource) {
        var apiClient = (e4.o_2) p1;
        var completion = (n4.h_2) taskSource;
        if (this.enabled) {
            LastLocationCallback statusCallback = new LastLocationCallback(completion);

            try {
                K3.h_2.a_2 listener = this.callback.c;
                // With no key, the call is skipped and the task is left untouched.
                if (listener != null) {
                    apiClient.I(listener, statusCallback);
                }
            } catch (RuntimeException e2) {
                completion.c(e2);
            }
        }
    }
}
