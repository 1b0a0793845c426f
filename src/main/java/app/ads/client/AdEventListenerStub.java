/*
 * Implements the receiving side of the listener. c6 maps an incoming code to the matching
 * callback, and for code 1 it reads the AdEventParcel argument before calling onEventParcel. Each
 * handled code writes an empty no-exception reply and returns true. Unknown codes return false and
 * write no reply.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.k8_2;

public abstract class AdEventListenerStub extends j8_2 implements AdEventListener {

    @Override
    public final boolean c6(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                AdEventParcel eventParcel = (AdEventParcel) k8_2.a(data, AdEventParcel.CREATOR);
                k8_2.b(data);
                ((CorrelationListener) this).onEventParcel(eventParcel);
                break;
            case 2:
                ((CorrelationListener) this).onPause();
                break;
            case 3:
                ((CorrelationListener) this).onResume();
                break;
            // Codes 4 and 5 are acknowledged without any work.
            case 4:
            // Code 4 is what the proxy's onStop sends and code 5 is what its onStart sends.
            case 5:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public AdEventListenerStub(String str) {
        super(str);
    }
}
