/*
 * Declares the lifecycle callbacks and the event-parcel callback that an ad event listener
 * receives across a binder.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onEventParcel(AdEventParcel adEventParcel);
}
