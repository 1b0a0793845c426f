/*
 * Implements the receiving side of ILiteSdkInfo, together with the asInterface helper that chooses
 * between a local object and a LiteSdkInfoProxy. c6 answers code 1 with getLiteSdkVersion and code
 * 2 with getAdapterCreator. It returns false for any other code.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Vf;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.k8_2;

public abstract class LiteSdkInfoStub extends j8_2 implements LiteSdkInfo {

    /**
     * Returns null for a null binder. If queryLocalInterface yields a LiteSdkInfo, that object is
     * returned as it is; otherwise calls go through a new proxy.
     */
    public static LiteSdkInfo asInterface(IBinder binder) {
        IInterface localInterface;
        if (binder == null) {
            return null;
        }
        localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if ((localInterface instanceof LiteSdkInfo)) {
            return (LiteSdkInfo) localInterface;
        }

        return new LiteSdkInfoProxy(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public final boolean c6(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                VersionInfoParcelable liteSdkVersion = getLiteSdkVersion();
                reply.writeNoException();
                // The version is written with k8_2.d and the adapter creator with k8_2.e. The
                // proxy reads them back with the CREATOR and with readStrongBinder respectively.
                k8_2.d(reply, liteSdkVersion);
                return true;
            case 2:
                Vf adapterCreator = getAdapterCreator();
                reply.writeNoException();
                k8_2.e(reply, adapterCreator);
                return true;
            default:
                return false;
        }
    }

    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }
}
