/*
 * Factory handed to the location API definition in LocationServices. Its b method builds an e4.o_2
 * from the context, looper, both connection callbacks and the settings it receives; the options
 * argument is not passed on.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

/** Builds the connected client for the location API. */
public final class LocationClientFactory
        extends com.google.android.gms.common.api.a_2.a_3<e4.o_2, com.google.android.gms.common.api.a_2.c_2.c_3> {

    @Override
    public final com.google.android.gms.common.api.a_2.e_2 b(
            Context context,
            Looper looper,
            M3.d_2 settings,
            com.google.android.gms.common.api.a_2.c_2 options,
            com.google.android.gms.common.api.c_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.c_2.b_2 onConnectionFailedListener) {
        return new e4.o_2(context, looper, connectionCallbacks, onConnectionFailedListener, settings);
    }
}
