/*
 * Creates the CastDeviceClient for the API from the supplied options, which must be present.
 */
package app.cast;

import android.content.Context;
import android.os.Looper;

import castclient.CastDeviceClient;
import support.Checks;
import support.ClientSettings;

public final class ClientBuilder extends com.google.android.gms.common.api.a_2.a_3<CastDeviceClient, CastApi.ApiOptions> {
    @Override
    public final com.google.android.gms.common.api.a_2.e_2 b(Context context, Looper looper,
            ClientSettings clientSettings, com.google.android.gms.common.api.a_2.c_2 casting,
            com.google.android.gms.common.api.c_2.a_2 callbacks,
            com.google.android.gms.common.api.c_2.b_2 connectedCallback) {
        CastApi.ApiOptions opt = (CastApi.ApiOptions) casting;
        // Null options fail here with this message before any client is built.
        Checks.checkNotNull(opt, "Setting the API options is required.");
        Object lock = CastDeviceClient.LOCK;
        // Device, extras and session id come from the options; the fifth argument is always 0.
        return new CastDeviceClient(context, looper, clientSettings, opt.castDevice, 0, opt.extras, opt.sessionId,
                callbacks, connectedCallback);
    }
}
