/*
 * Stateless remote call, shared through INSTANCE, that asks the device controller service for its
 * status and completes the pending task with null.
 */
package app.cast;

import api.RemoteCall;
import castclient.CastDeviceClient;
import castclient.CastLogger;
import castclient.DeviceControllerService;
import support.BaseClient;
import task.CompletionSource;

public final class VoidCallOp implements RemoteCall {
    public static final VoidCallOp INSTANCE = new VoidCallOp();

    @Override
    public final void onResult(com.google.android.gms.common.api.a_2.e_2 connectionClient, Object callback) {
        BaseClient client = (CastDeviceClient) connectionClient;
        CompletionSource pending = (CompletionSource) callback;
        CastLogger logger = CastConnection.LOG;
        ((DeviceControllerService) client.getService()).requestStatus();
        // The task completes as soon as requestStatus returns.
        pending.setResult(null);
    }
}
