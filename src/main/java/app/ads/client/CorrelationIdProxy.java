/*
 * Wraps a binder under the ICorrelationIdProvider descriptor and adds no methods of its own.
 */
package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.i8_2;

public final class CorrelationIdProxy extends i8_2 {
    public CorrelationIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
