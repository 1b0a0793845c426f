/*
 * Adds nothing to the API client base; it forwards context, API definition, options and settings
 * unchanged to the superclass constructor.
 */
package app.location;

import android.content.Context;

/** Client for the location API. */
public final class LocationClient
        extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.c_2.c_3> {

    public LocationClient(Context context,
                   com.google.android.gms.common.api.a_2 api,
                   com.google.android.gms.common.api.a_2.c_2 options,
                   com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, api, options, settings);

    }
}
