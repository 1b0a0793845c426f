/*
 * Implements the calling side of ILiteSdkInfo. Each getter passes a parcel from q0 to w0 with a
 * code: 1 for the version and 2 for the adapter creator, the same codes LiteSdkInfoStub.c6
 * answers. It then reads the single result from the returned parcel.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Uf;
import com.google.android.gms.internal.ads.Vf;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.k8_2;

public final class LiteSdkInfoProxy extends i8_2 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final Vf getAdapterCreator() {
        Parcel reply = w0(q0(), 2);
        Vf adapterCreator = Uf.d6(reply.readStrongBinder());
        // The binder is read before the reply parcel is recycled, and the parcel is not touched
        // afterwards.
        reply.recycle();

        return adapterCreator;
    }

    @Override
    public final VersionInfoParcelable getLiteSdkVersion() {
        Parcel reply = w0(q0(), 1);
        VersionInfoParcelable version = (VersionInfoParcelable) k8_2.a(reply, VersionInfoParcelable.CREATOR);
        // The version is taken out of the reply before the reply is recycled.
        reply.recycle();

        return version;
    }
}
