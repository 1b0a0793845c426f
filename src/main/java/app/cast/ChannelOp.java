/*
 * The three untyped slots mean different things depending on the entry point. e_5 reads them as a
 * store, a callback and a string, and schedules an aB task for the given database on the store's
 * executor. onResult reads them as a connection, an optional message callback and a string, and
 * sends the string to the device service only when a callback is set. The second constructor fills
 * the same slots with a classifier, an argument list and an outer ChannelOp.
 */
package app.cast;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.google.android.gms.internal.ads.GJ;
import com.google.android.gms.internal.ads.aB;
import com.google.android.gms.internal.ads.cB;
import com.google.android.gms.internal.ads.xk;

import java.util.List;

import api.RemoteCall;
import castclient.CastDeviceClient;
import castclient.DeviceControllerService;
import checks.ParamChecks;
import support.BaseClient;
import support.Checks;
import task.CompletionSource;
import types.Classifier;

public final class ChannelOp implements RemoteCall, GJ {
    public final Object target;
    public final Object namespace;
    public final Object payload;

    public ChannelOp(Object owner, Object callback, String message) {
        this.target = owner;
        this.namespace = callback;
        this.payload = message;
    }

    @Override
    public final Object e_5(Object obj) {
        cB store = (cB) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        xk callback = (xk) this.namespace;
        String message = (String) this.payload;
        // The work is handed to the executor in store.b, so e_5 returns null without waiting for
        // the task to run.
        aB task = new aB(0, database, message, callback);
        store.b.execute(task);
        return null;
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.a_2.e_2 connectionClient, Object callback) {
        CastConnection owner = (CastConnection) this.target;
        CastApi.MessageCallback namespace = (CastApi.MessageCallback) this.namespace;
        String message = (String) this.payload;
        BaseClient client = (CastDeviceClient) connectionClient;
        CompletionSource pending = (CompletionSource) callback;
        // Fails when connectionState is 1, the value this package sets after a failed connect or a
        // disconnect.
        Checks.checkState("Not active connection", owner.connectionState != 1);
        // With a null callback nothing is sent, but the pending task still completes with null.
        if (namespace != null) {
            com.google.android.gms.internal.cast.a_2 service = (DeviceControllerService) client.getService();
            Parcel parcel = service.q0();
            parcel.writeString(message);
            service.W2(parcel, 12);
        }
        pending.setResult(null);
    }

    public ChannelOp(Classifier classifier, List arguments, ChannelOp outer) {
        // Only classifier and arguments are checked for null; outer is stored unchecked.
        ParamChecks.requireParam("classifierDescriptor", classifier);
        ParamChecks.requireParam("arguments", arguments);
        this.target = classifier;
        this.namespace = arguments;
        this.payload = outer;
    }
}
