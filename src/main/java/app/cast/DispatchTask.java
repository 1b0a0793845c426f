/*
 * Runs one of several unrelated jobs chosen by kind. These are updating a cast connection's
 * application status, fetching ad content for a view, passing a URI to a web view client,
 * forwarding an ad event, reporting a player error to analytics, and sending measurement data. The
 * two constructors take target and argument in different positions, so which one is called decides
 * which object lands in which slot.
 */
package app.cast;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.C00;
import com.google.android.gms.internal.ads.EN;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.G10;
import com.google.android.gms.internal.ads.G8_2;
import com.google.android.gms.internal.ads.H8_2;
import com.google.android.gms.internal.ads.Ua_2;
import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.um;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.wH;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.ads.zu;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.ads.client.AdEventParcel;
import adsclient.Flags;
import adsruntime.AdsRuntime;
import api.DispatchRunnable;
import castclient.ApplicationStatus;
import castclient.CastLogger;
import castclient.CastUtils;
import measurement.AppMetadata;
import measurement.MeasurementService;
import measurement.ServiceClient;
import support.Checks;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 5 pick explicit branches in run; any other value falls to the app-launch branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is (argument, target, kind).
     */
    public DispatchTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj2;
        this.argument = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CastControllerListener controllerListener = (CastControllerListener) this.target;
                ApplicationStatus status = (ApplicationStatus) this.argument;
                CastConnection connection = controllerListener.connection;
                CastLogger logger = CastConnection.LOG;
                String str = status.statusText;
                // z is true when the new text differs from the stored one. For example, stored "A"
                // and new "B" gives true, and "B" is then stored.
                boolean z = !CastUtils.equal(str, connection.applicationStatus);
                if (z) {
                    connection.applicationStatus = str;
                }
                Object[] objectArray = new Object[]{z, connection.firstApplicationStatusUpdate};
                CastConnection.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", objectArray);
                CastApi.Listener listener = connection.listener;
                // The listener fires on a real change, or on the first update after connecting
                // even if the text is unchanged.
                if (listener != null && (z || connection.firstApplicationStatusUpdate)) {
                    listener.onApplicationStatusChanged();
                }
                // The flag is cleared whether or not the listener fired, including when the
                // listener is null, so later identical texts are dropped.
                connection.firstApplicationStatusUpdate = false;
                break;
            }
            case 1: {
                H8_2 fetchTask = (H8_2) this.argument;
                View view = (View) this.target;
                try {
                    // Snapshot of the fetch task's fields, used as this view's content item.
                    y8_2 content = new y8_2(fetchTask.f, fetchTask.g, fetchTask.h, fetchTask.i, fetchTask.L,
                            fetchTask.M, fetchTask.N, fetchTask.Q);
                    AdsRuntime runtime = AdsRuntime.instance;
                    Context context = runtime.contextProvider.getContext();
                    // The view is skipped when it carries a tag equal to O under the id resource
                    // whose name comes from the flags store. Without a context or with an empty O,
                    // this check is bypassed.
                    if (!(context == null || TextUtils.isEmpty(fetchTask.O))) {
                        Resources resources = context.getResources();
                        Ua_2 key = ab_2.P;
                        String string = (String) Flags.instance.store.get(key);
                        int identifier = resources.getIdentifier(string, "id", context.getPackageName());
                        String tag = (String) view.getTag(identifier);
                        if (tag != null && tag.equals(fetchTask.O)) {
                            return;
                        }
                    }
                    // b fills content from the view and returns the counts a and b; content.c()
                    // runs before those counts are checked.
                    G8_2 result = fetchTask.b(view, content);
                    content.c();
                    // When both counts are zero, nothing is queued.
                    if (result.a != 0 || result.b != 0) {
                        // with no second count, only new non-empty content is queued
                        if (result.b == 0) {
                            if (content.k == 0) {
                                return;
                            }
                            z8_2 queue = fetchTask.d;
                            // Content already in queue.c is skipped; the membership check holds
                            // queue.a's lock.
                            synchronized (queue.a) {
                                if (queue.c.contains(content)) {
                                    return;
                                }
                            }
                        }
                        // Reached either when the second count is non-zero, skipping the emptiness
                        // and duplicate checks, or when both of those checks pass.
                        fetchTask.d.a(content);
                    }
                } catch (Exception exception) {
                    vk.e("Exception in fetchContentOnUIThread", exception);
                    AdsRuntime.instance.errorReporter.report("ContentFetchTask.fetchContent", exception);
                }
                break;
            }
            case 2: {
                Fm handler = (Fm) this.target;
                String string = (String) this.argument;
                Uri uri = Uri.parse(string);
                // The client comes from the web view reached through handler.b.b. Without it, the
                // URI is logged as undeliverable and dropped.
                um client = ((Bm) (om) handler.b.b).P;
                if (client == null) {
                    vk.d("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.z(uri);
                }
                break;
            }
            case 3: {
                wH listener = (wH) this.target;
                AdEventParcel event = (AdEventParcel) this.argument;
                // Forwards the event to C on the object reached through listener.e.d.
                listener.e.d.C(event);
                break;
            }
            case 4: {
                l20 player = (l20) this.target;
                Exception error = (Exception) this.argument;
                int sdkLevel = EN.a;
                G10 analytics = ((C00) player.b).a.p;
                // The same event time tags the event and is stored in the zu built with the error.
                // The id 1014 is passed as given.
                v10 eventTime = analytics.E();
                analytics.B(eventTime, 1014, new zu(eventTime, error));
                break;
            }
            case 5: {
                // Here the argument is the dynamite service, and the target is the receiver handed
                // to the queued runnable.
                ServiceClient serviceClient = ((AppMeasurementDynamiteService) this.argument).a.getServiceClient();
                com.google.android.gms.internal.measurement.h0_2 receiver = (com.google.android.gms.internal.measurement.h0_2) this.target;
                // Both checks run before the metadata is read, so a call from the wrong thread or
                // before initialization stops here.
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                AppMetadata metadata = serviceClient.getAppMetadata(false);
                // Queues a DispatchRunnable of kind 2 holding the client, the metadata and the
                // receiver to run against the service.
                serviceClient.runOnService(new DispatchRunnable(2, serviceClient, metadata, receiver));
                break;
            }
            // Here the target is the AppMetadata and the argument is the ServiceClient.
            default: {
                Object metadata = this.target;
                Object clientObject = this.argument;
                ServiceClient serviceClient = (ServiceClient) clientObject;
                MeasurementService service = serviceClient.service;
                // With no bound service, the launch is logged as discarded and nothing else
                // happens.
                if (service == null) {
                    serviceClient.getLog().error.log("Discarding data. Failed to send app launch");
                } else {
                    try {
                        // lets the RemoteException catch below compile
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Checks.requireNonNull((AppMetadata) metadata);
                        // After the launch is sent, the local store is reset, queued data is sent
                        // to the same service with this metadata, and a timeout is scheduled.
                        service.sendAppLaunch((AppMetadata) metadata);
                        ((ServiceClient) clientObject).getLocalStore().reset();
                        ((ServiceClient) clientObject).sendQueued(service, null, (AppMetadata) metadata);
                        ((ServiceClient) clientObject).scheduleTimeout();
                    } catch (RemoteException e) {
                        // A remote failure skips the reset, the queued send and the timeout.
                        serviceClient.getLog().error.logArg("Failed to send app launch to the service", e);
                    }
                }
                break;
            }
        }
    }

    /**
     * Argument order is (target, kind, argument).
     */
    public DispatchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
