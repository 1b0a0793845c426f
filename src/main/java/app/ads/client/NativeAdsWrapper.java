/*
 * Serves several roles through the three untyped fields, and each role casts them to its own
 * types. The tc_2 constructor stores the source, its g() result and a list of zc_2 image wrappers.
 * getOrCreate treats images as a lazily created Qc_2 container. sendRequest reads the fields as a
 * session, a string and a CastMessage. The a0_2 methods treat mediaContent as an inner a0_2 and
 * images as a SparseArray cache of k3_2 wrappers. Using a role on an instance filled for another
 * role throws ClassCastException.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.MG;
import com.google.android.gms.internal.ads.Pc_2;
import com.google.android.gms.internal.ads.Qc_2;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.tc_2;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.xc_2;
import com.google.android.gms.internal.ads.yc_2;
import com.google.android.gms.internal.ads.zc_2;
import base.ServiceClient;
import calls.ResultHandler;
import castapi.CastMessage;
import castservice.CastChannel;
import castservice.CastServiceClient;
import results.RequestResult;

import java.util.ArrayList;
import java.util.List;

// The same three fields hold different state depending on which role an instance is built for.
public final class NativeAdsWrapper implements ResultHandler, a0_2, MG {
    public Object images;
    public Object nativeAd;
    public Object mediaContent;

    /**
     * Read failures are contained. If g() throws RemoteException, the error is logged through vk.e
     * and mediaContent becomes an empty string. A RemoteException in the image loop is logged, and
     * images keeps whatever had already been added.
     */
    public NativeAdsWrapper(tc_2 source) {
        yc_2 image;
        this.images = new ArrayList();
        this.nativeAd = source;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.mediaContent = source.g();
        } catch (RemoteException e) {
            vk.e("", e);
            this.mediaContent = "";
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            for (Object obj : source.f()) {
                // Entries that are not IBinder instances are skipped. A binder whose local
                // interface is a yc_2 is used directly, and any other binder is wrapped in an
                // xc_2.
                if (!(obj instanceof IBinder)) {
                    image = null;
                } else {
                    IBinder binder = (IBinder) obj;
                    if (binder == null) {
                        image = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof yc_2) {
                            image = (yc_2) queryLocalInterface;
                        } else {
                            image = new xc_2(binder);
                        }
                    }
                }
                // Each kept image is wrapped in a zc_2 before it is added, so the list holds zc_2
                // objects.
                if (image != null) {
                    ((List) this.images).add(new zc_2(image));
                }
            }
        } catch (RemoteException e) {
            vk.e("", e);
        }
    }

    /**
     * Creates the Qc_2 on the first call and returns the same object afterwards. Locking on the
     * wrapper means that two concurrent first calls still produce only one container. config is
     * used only when the container is created. On an instance built by the tc_2 constructor,
     * images is an ArrayList, so the cast throws.
     */
    public static Qc_2 getOrCreate(NativeAdsWrapper wrapper, Pc_2 config) {
        Qc_2 container;
        synchronized (wrapper) {
            container = (Qc_2) wrapper.images;
            if (container == null) {
                container = new Qc_2(config);
                wrapper.images = container;
            }
        }
        return container;
    }

    @Override
    public final void e(Object obj) {
        w10 result = (w10) obj;
    }

    /**
     * Calls session.h() first. It then takes a parcel from the channel's q0, writes the string and
     * the message into it, and sends it through W2 with code 13. Only after that, under
     * session.q's lock, is result stored in session.n; if n already holds a value, session.j(2477)
     * is called before it is replaced.
     */
    @Override
    public final void sendRequest(com.google.android.gms.common.api.a_2.e_2 client, Object obj) {
        A3.P_2 session = (A3.P_2) this.nativeAd;
        String str = (String) this.mediaContent;
        CastMessage message = (CastMessage) this.images;
        ServiceClient serviceClient = (CastServiceClient) client;
        RequestResult result = (RequestResult) obj;
        session.h();
        com.google.android.gms.internal.cast.a_2 channel = (CastChannel) serviceClient.getChannel();
        Parcel writeParcel = channel.q0();
        writeParcel.writeString(str);
        com.google.android.gms.internal.cast.h_2.b(writeParcel, message);
        channel.W2(writeParcel, 13);
        synchronized (session.q) {
            if (session.n != null) {
                session.j(2477);
            }
            session.n = result;
        }
    }

    /**
     * Forwards to the a0_2 held in mediaContent.
     */
    @Override
    public final void t() {
        ((a0_2) this.mediaContent).t();
    }

    @Override
    public final void u(q0_2 listener) {
        ((a0_2) this.mediaContent).u(listener);
    }

    /**
     * Caches only calls where num2 is 3. The first such call for a given num wraps the inner
     * handler's v(num, 3) in a k3_2 built with the h3_2 from nativeAd and stores it in the images
     * SparseArray. For example, v(7, 3) called twice creates one k3_2 and returns it both times,
     * while v(7, 2) always goes straight to the inner handler.
     */
    @Override
    public final w0_2 v(int num, int num2) {
        if (num2 != 3) {
            return ((a0_2) this.mediaContent).v(num, num2);
        }
        k3_2 trackWrapper = (k3_2) ((SparseArray) this.images).get(num);
        if (trackWrapper != null) {
            return trackWrapper;
        }
        a0_2 handler = (a0_2) this.mediaContent;
        h3_2 config = (h3_2) this.nativeAd;
        k3_2 wrapper = new k3_2(handler.v(num, 3), config);
        ((SparseArray) this.images).put(num, wrapper);
        return wrapper;
    }

    /**
     * Leaves all three fields null. getOrCreate handles a null images field, but the other roles
     * need the fields assigned first.
     */
    public NativeAdsWrapper() {}
}
