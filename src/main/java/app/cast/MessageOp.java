/*
 * Remote call that needs an active connection. It sends the stored string with code 12, and when a
 * callback is present sends the same string again with code 11, then completes the pending task
 * with null.
 */
package app.cast;

import android.os.Parcel;

import api.RemoteCall;
import castclient.CastDeviceClient;
import castclient.DeviceControllerService;
import media.MediaClient;
import support.BaseClient;
import support.Checks;
import task.CompletionSource;

public final class MessageOp implements RemoteCall {
    public final CastConnection client;
    public final String message;
    public final CastApi.MessageCallback callback;

    /**
     * The parameter named namespace goes into the message field, and the MediaClient named message
     * becomes the callback.
     */
    public MessageOp(CastConnection client, String namespace, MediaClient message) {
        this.client = client;
        this.message = namespace;
        this.callback = message;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.a_2.e_2 connectionClient, Object callback) {
        BaseClient client = (CastDeviceClient) connectionClient;
        CompletionSource pending = (CompletionSource) callback;
        // Throws when connectionState is 1, before anything is sent.
        Checks.checkState("Not active connection", this.client.connectionState != 1);
        com.google.android.gms.internal.cast.a_2 service = (DeviceControllerService) client.getService();
        Parcel parcel = service.q0();
        String str = this.message;
        parcel.writeString(str);
        service.W2(parcel, 12);
        // A null callback skips only the second call; the first is always made.
        if (this.callback != null) {
            com.google.android.gms.internal.cast.a_2 service2 = (DeviceControllerService) client.getService();
            Parcel parcel2 = service2.q0();
            parcel2.writeString(str);
            service2.W2(parcel2, 11);
        }
        pending.setResult(null);
    }
}
