/*
 * The three slots serve two unrelated uses. As a remote call, it registers the pending task under
 * a fresh id in the connection's pending map and then sends namespace, message and that id to the
 * device service. If the send throws, the entry is removed and the task fails. The other
 * constructors and methods treat the slots as ad objects and build a session lookup and a
 * callbacks object from them.
 */
package app.cast;

import util.CollectionUtils;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.An;
import com.google.android.gms.internal.ads.EI;
import com.google.android.gms.internal.ads.GI;
import com.google.android.gms.internal.ads.KI;
import com.google.android.gms.internal.ads.Lr;
import com.google.android.gms.internal.ads.Wn;

import java.util.HashMap;

import adsutil.IntConfig;
import api.RemoteCall;
import castclient.CastDeviceClient;
import castclient.DeviceControllerService;
import config.RequestConfig;
import support.BaseClient;
import task.CompletionSource;

public final class RequestOp implements RemoteCall {
    public final Object owner;
    public Object requestId;
    public Object sessionId;

    public RequestOp(CastConnection client, String namespace, String message) {
        this.owner = client;
        this.requestId = namespace;
        this.sessionId = message;
    }

    public final GI getCastSession() {
        // Valid only when owner is a KI, as set by the three-argument constructor.
        return (GI) ((KI) this.owner).b.c;
    }

    public final Wn createCallbacks() {
        // Both slots must already be set; the callbacks object is built with IntConfig(6).
        CollectionUtils.requireSet(Lr.class, (Lr) this.requestId);
        CollectionUtils.requireSet(RequestConfig.class, (RequestConfig) this.sessionId);
        return new Wn((An) this.owner, (RequestConfig) this.sessionId, new IntConfig(6), (Lr) this.requestId);
    }

    @Override
    public final void onResult(com.google.android.gms.common.api.a_2.e_2 connectionClient, Object callback) {
        CastConnection owner = (CastConnection) this.owner;
        String namespace = (String) this.requestId;
        String message = (String) this.sessionId;
        BaseClient client = (CastDeviceClient) connectionClient;
        CompletionSource pending = (CompletionSource) callback;
        HashMap map = owner.pendingRequests;
        // Ids come from an atomic counter, so concurrent calls get distinct keys; a counter
        // starting at 0 yields 1 first.
        long andIncrement = owner.requestCounter.incrementAndGet();
        // Runs before the map is touched.
        owner.ensureConnected();
        try {
            // lets the RemoteException catch below compile
            if (false) {
                throw (RemoteException) null;
            }
            // The entry is stored before sending and removed in the catch if the send fails.
            map.put(Long.valueOf(andIncrement), pending);
            com.google.android.gms.internal.cast.a_2 service = (DeviceControllerService) client.getService();
            Parcel parcel = service.q0();
            parcel.writeString(namespace);
            parcel.writeString(message);
            // The id is written after the two strings and matches the key stored in the map.
            parcel.writeLong(andIncrement);
            service.W2(parcel, 9);
        } catch (RemoteException e) {
            map.remove(Long.valueOf(andIncrement));
            pending.setException(e);
        }
    }

    /**
     * requestId and sessionId start as null, so createCallbacks fails unless they are set later.
     */
    public RequestOp(An connection) {
        this.owner = connection;
    }

    public RequestOp(KI client, EI castSession, String namespace) {
        this.owner = client;
        this.sessionId = castSession;
        // A null namespace falls back to the fixed adapter class name; the session goes into
        // sessionId.
        this.requestId = namespace == null ? "com.google.ads.mediation.admob.AdMobAdapter" : namespace;
    }
}
