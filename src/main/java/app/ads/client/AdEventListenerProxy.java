/*
 * Implements AdEventListener on the calling side by turning each callback into a fixed numeric
 * code: 1 for an event parcel, 2 for pause, 3 for resume, 4 for stop and 5 for start. Each method
 * takes a parcel from q0 and passes it to K1 with its code. AdEventListenerStub.c6 dispatches on
 * the same numbers.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.k8_2;

public final class AdEventListenerProxy extends i8_2 implements AdEventListener {
    public AdEventListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void onStart() {
        Parcel data = q0();
        K1(data, 5);
    }

    @Override
    public final void onStop() {
        Parcel data = q0();
        K1(data, 4);
    }

    @Override
    public final void onPause() {
        Parcel data = q0();
        K1(data, 2);
    }

    @Override
    public final void onResume() {
        Parcel data = q0();
        K1(data, 3);
    }

    @Override
    public final void onEventParcel(AdEventParcel adEventParcel) {
        Parcel data = q0();
        // The event parcel is the only argument written. The stub reads it back with
        // AdEventParcel.CREATOR under code 1.
        k8_2.c(data, adEventParcel);

        K1(data, 1);
    }
}
