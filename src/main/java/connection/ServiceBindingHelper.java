/*
 * Calls the Context.bindService overload that takes flags and an Executor, available from API 29,
 * with the arguments reordered to fit it.
 */
package connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class ServiceBindingHelper {
    public static boolean bindServiceWithFlags(int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
        return context.bindService(service, flags, executor, conn);
    }
}
