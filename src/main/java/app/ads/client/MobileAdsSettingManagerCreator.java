/*
 * Extends RemoteCreator so that its a method turns a binder for IMobileAdsSettingManagerCreator
 * into a MobileAdsSettingManagerProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class MobileAdsSettingManagerCreator extends RemoteCreator {
    public MobileAdsSettingManagerCreator(String str) {
        super(str);
    }

    @Override
    public final Object a(IBinder binder) {
        IInterface localInterface;
        if (binder == null) {
            return null;
        }
        localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        if (localInterface instanceof MobileAdsSettingManagerProxy) {
            return (MobileAdsSettingManagerProxy) localInterface;
        }
        return new MobileAdsSettingManagerProxy(binder);
    }
}
