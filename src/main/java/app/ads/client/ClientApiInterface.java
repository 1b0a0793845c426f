/*
 * Declares the factory calls of the client API. Every call takes an ObjectWrapperBinder first.
 * Depending on the ad format, it then takes an AdSizeParcel, a string, a Vf adapter creator and an
 * int. Each call returns a manager, loader or holder object. ClientApiStub decodes incoming
 * transactions into these calls, so each method's argument order has to match the order in which
 * the stub reads the values from the parcel.
 */
package app.ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Cc_2;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.Vf;
import com.google.android.gms.internal.ads.Yi;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.zh;
import dynamic.ObjectWrapperBinder;

public interface ClientApiInterface extends IInterface {
    AdManagerBinder createBannerAdManager(ObjectWrapperBinder obj, AdSizeParcel adSizeParcel, String str, Vf adapterCreator, int i);

    AdManagerBinder createInterstitialAdManager(ObjectWrapperBinder obj, AdSizeParcel adSizeParcel, String str, Vf adapterCreator, int i);

    InterstitialAdManager createSearchAdLoader(ObjectWrapperBinder obj, String str, Vf adapterCreator, int i);

    AdManagerBinder createAppOpenAdManager(ObjectWrapperBinder obj, AdSizeParcel adSizeParcel, String str, int i);

    /**
     * Unlike the other calls, this one takes a second wrapped object and no adapter creator or
     * int.
     */
    Cc_2 createMediationAdapter(ObjectWrapperBinder obj, ObjectWrapperBinder obj1);

    sh createNativeAdLoader(ObjectWrapperBinder obj, Vf adapterCreator, int i);

    zh getVersionInfo(ObjectWrapperBinder obj);

    AdManagerBinder createRewardedAdManager(ObjectWrapperBinder obj, AdSizeParcel adSizeParcel, String str, Vf adapterCreator, int i);

    Sj createAdLoaderInterstitial(ObjectWrapperBinder obj, Vf adapterCreator, int i);

    AdOverlayHolder createNativeAdOptions(ObjectWrapperBinder obj, int i);

    Yi createAdLoader(ObjectWrapperBinder obj, String str, Vf adapterCreator, int i);

    /**
     * Returns an AdUnitCreator built from the wrapper, the adapter creator and the int, which are
     * the same inputs createNativeAdLoader takes.
     */
    AdUnitCreator createAdUnit(ObjectWrapperBinder obj, Vf adapterCreator, int i);
}
