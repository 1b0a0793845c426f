/*
 * Implements the receiving side of the IClientApi binder interface. c6 decodes each transaction
 * code into the arguments of one factory method, calls it, and writes the created object into the
 * reply. Most codes delegate through a cast of this to ClientApi, so an instance has to be a
 * ClientApi for those codes to work. Codes 6, 11 and 16 build their result inline from unwrapped
 * arguments, and codes 4 and 7 consume their argument and reply with null. Unknown codes return
 * false.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.An;
import com.google.android.gms.internal.ads.CI;
import com.google.android.gms.internal.ads.Cc_2;
import com.google.android.gms.internal.ads.Mn;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.Uf;
import com.google.android.gms.internal.ads.Vf;
import com.google.android.gms.internal.ads.Vx;
import com.google.android.gms.internal.ads.Wm;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.j8_2;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.ads.zh;
import ads.engine.AdsJsEngineHolder;
import dynamic.ObjectWrapperBinder;

import java.util.HashMap;

public abstract class ClientApiStub extends j8_2 implements ClientApiInterface {
    /**
     * Passes the IClientApi descriptor to the base class, in the same way the other stubs in this
     * package pass their own descriptors.
     */
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean c6(int code, Parcel data, Parcel reply) {
        // Arguments are read in a fixed order per code, and the sender must write them in that
        // same order. Most cases call k8_2.b after the last read and before doing any work. Codes
        // 5, 8 and 11 read their last argument with ipc.ObjectWrapperParcels.read and skip that
        // step.
        switch (code) {
            // Reads the banner layout: a wrapper, an AdSizeParcel, a string, an adapter-creator
            // binder converted by Uf.d6, and an int. Codes 2 and 13 use the same layout.
            case 1: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) k8_2.a(data, AdSizeParcel.CREATOR);
                String str = data.readString();
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                AdManagerBinder manager = ((ClientApi) this).createBannerAdManager(wrapper, adSize, str, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, manager);
                return true;
            }
            // Uses the same layout as code 1 and delegates to the interstitial factory.
            case 2: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) k8_2.a(data, AdSizeParcel.CREATOR);
                String str = data.readString();
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                AdManagerBinder manager = ((ClientApi) this).createInterstitialAdManager(wrapper, adSize, str, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, manager);
                return true;
            }
            // Reads a wrapper, a string, an adapter creator and an int, with no AdSizeParcel. Code
            // 12 reads the same layout.
            case 3: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                String str = data.readString();
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                InterstitialAdManager manager = ((ClientApi) this).createSearchAdLoader(wrapper, str, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, manager);
                return true;
            }
            // Reads the wrapped argument and drops it; the reply carries null instead of an
            // object.
            case 4: {
                ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                k8_2.b(data);
                reply.writeNoException();
                k8_2.e(reply, null);
                return true;
            }
            // Reads the second wrapper with ipc.ObjectWrapperParcels.read rather than
            // readStrongBinder, and makes no k8_2.b call afterwards.
            case 5: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                ObjectWrapperBinder secondWrapper = ipc.ObjectWrapperParcels.read(data, data);
                Cc_2 adapter = ((ClientApi) this).createMediationAdapter(wrapper, secondWrapper);
                reply.writeNoException();
                k8_2.e(reply, adapter);
                return true;
            }
            // Builds the loader directly instead of going through ClientApi.
            case 6: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);

                // The first argument is unwrapped with T3.b_2.K1 and cast to Context, so a wrapper
                // holding any other type throws ClassCastException here.
                Context context = (Context) T3.b_2.K1(wrapper);
                AdsJsEngineHolder holder = Wm.c(context, adapterCreator, number).z();
                // getClass throws NullPointerException when the unwrapped context is null, so
                // processing stops before the context is stored in the holder.
                context.getClass();
                // The context is stored on the holder before createAdLoader is called on it.
                holder.payload = context;

                CI result = (CI) holder.createAdLoader().d.b();

                reply.writeNoException();
                k8_2.e(reply, result);

                return true;
            }
            // Behaves the same as code 4: it reads the wrapper, ignores it and replies with null.
            case 7: {
                ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                k8_2.b(data);
                reply.writeNoException();
                k8_2.e(reply, null);
                return true;
            }
            // Takes a single argument, read through ipc.ObjectWrapperParcels.read.
            case 8: {
                ObjectWrapperBinder wrapper = ipc.ObjectWrapperParcels.read(data, data);
                zh versionInfo = ((ClientApi) this).getVersionInfo(wrapper);
                reply.writeNoException();
                k8_2.e(reply, versionInfo);
                return true;
            }
            // Reads only a wrapper and an int, with no adapter creator.
            case 9: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                AdOverlayHolder holder = ((ClientApi) this).createNativeAdOptions(wrapper, number);
                reply.writeNoException();
                k8_2.e(reply, holder);
                return true;
            }
            // Reads the app-open layout, which is code 1's layout without the adapter-creator
            // binder.
            case 10: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) k8_2.a(data, AdSizeParcel.CREATOR);
                String str = data.readString();
                int number = data.readInt();
                k8_2.b(data);
                AdManagerBinder manager = ((ClientApi) this).createAppOpenAdManager(wrapper, adSize, str, number);
                reply.writeNoException();
                k8_2.e(reply, manager);
                return true;
            }
            // Reads three wrapped objects, unwraps each with T3.b_2.K1, and builds a gv from them
            // without calling ClientApi.
            case 11: {
                ObjectWrapperBinder viewWrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                ObjectWrapperBinder firstMapWrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                ObjectWrapperBinder secondMapWrapper = ipc.ObjectWrapperParcels.read(data, data);

                // The casts assume a View followed by two HashMaps, and a mismatch throws
                // ClassCastException. The map key and value types are not checked here.
                View view = (View) T3.b_2.K1(viewWrapper);
                HashMap firstMap = (HashMap) T3.b_2.K1(firstMapWrapper);
                HashMap secondMap = (HashMap) T3.b_2.K1(secondMapWrapper);

                gv tracker = new gv(view, firstMap, secondMap);
                reply.writeNoException();
                k8_2.e(reply, tracker);
                return true;
            }
            // Uses code 3's layout (wrapper, string, adapter creator, int) but delegates to
            // createAdLoader.
            case 12: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                String str = data.readString();
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                Yi loader = ((ClientApi) this).createAdLoader(wrapper, str, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, loader);
                return true;
            }
            // Uses the same layout as code 1 and delegates to the rewarded factory.
            case 13: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                AdSizeParcel adSize = (AdSizeParcel) k8_2.a(data, AdSizeParcel.CREATOR);
                String str = data.readString();
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                AdManagerBinder manager = ((ClientApi) this).createRewardedAdManager(wrapper, adSize, str, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, manager);
                return true;
            }
            // Reads a wrapper, an adapter creator and an int. Codes 15 and 17 read this same
            // three-value layout.
            case 14: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                Sj generator = ((ClientApi) this).createAdLoaderInterstitial(wrapper, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, generator);
                return true;
            }
            case 15: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                sh loader = ((ClientApi) this).createNativeAdLoader(wrapper, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, loader);
                return true;
            }
            // After the code 6 inputs, reads a fourth argument: a listener binder. If
            // queryLocalInterface returns a local xe for that binder, it is used directly;
            // otherwise the binder is wrapped in a we under the IH5AdsEventListener descriptor.
            case 16: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                IBinder listenerBinder = data.readStrongBinder();
                // Stays null when the sender wrote a null binder.
                xe listener = null;
                if (listenerBinder != null) {
                    IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (localInterface instanceof xe) {
                        listener = (xe) localInterface;
                    } else {
                        listener = new we(listenerBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    }
                }
                k8_2.b(data);

                Context context = (Context) T3.b_2.K1(wrapper);
                // Wm.c is called with the same three inputs as in code 6, but here its c field
                // goes straight into Mn rather than through z().
                An engine = Wm.c(context, adapterCreator, number);
                context.getClass();
                // Throws NullPointerException when no listener binder was sent, so a missing
                // listener fails here rather than inside Mn.
                listener.getClass();
                Mn factory = new Mn(engine.c, context, listener);
                // The object sent back is whatever factory.e.b() yields, cast to Vx.
                Vx result = (Vx) factory.e.b();

                reply.writeNoException();
                k8_2.e(reply, result);

                return true;
            }
            // Reads the same layout as code 14 and delegates to createAdUnit.
            case 17: {
                ObjectWrapperBinder wrapper = ObjectWrapperBinder.Stub.asInterface(data.readStrongBinder());
                Vf adapterCreator = Uf.d6(data.readStrongBinder());
                int number = data.readInt();
                k8_2.b(data);
                AdUnitCreator creator = ((ClientApi) this).createAdUnit(wrapper, adapterCreator, number);
                reply.writeNoException();
                k8_2.e(reply, creator);
                return true;
            }
            default:
                return false;
        }
    }
}
