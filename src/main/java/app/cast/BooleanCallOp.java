/*
 * Stateless remote call, shared through INSTANCE, that sends an argument-free parcel with code 19
 * to the device controller service and then completes the pending task with true.
 */
package app.cast;

import api.RemoteCall;
import castclient.CastDeviceClient;
import castclient.CastLogger;
import castclient.DeviceControllerService;
import support.BaseClient;
import task.CompletionSource;

public final class BooleanCallOp implements RemoteCall {
    public static final BooleanCallOp INSTANCE = new BooleanCallOp();

    @Override
    public final void onResult(com.google.android.gms.common.api.a_2.e_2 connectionClient, Object callback) {
        BaseClient client = (CastDeviceClient) connectionClient;
        CompletionSource pending = (CompletionSource) callback;
        CastLogger logger = CastConnection.LOG;
        com.google.android.gms.internal.cast.a_2 service = (DeviceControllerService) client.getService();
        // No values are written into the parcel that q0 supplies. setResult is reached only after
        // W2 returns.
        service.W2(service.q0(), 19);
        pending.setResult(Boolean.TRUE);
    }
}
