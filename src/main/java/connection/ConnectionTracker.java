/*
 * Binds and unbinds Android services through one shared tracker that records each
 * ServiceConnection it binds in a concurrent map, keyed and valued by the connection itself.
 * Connections of type g0_2 are the exception and are never recorded. bindService delegates to
 * bindServiceInternal, which refuses packages whose flags carry bit 2097152, registers the
 * connection, uses the executor-based bind on API 29 and up, and removes the entry again if
 * binding fails or throws. unbindService removes a tracked entry whatever happens and ignores the
 * exceptions that unbinding raises.
 */
package connection;

import M3.g0_2;
import M3.m_2;

import S3.d_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    public static final Object lock;
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed tracker.
     */
    public static volatile ConnectionTracker instance;

    static {
        Object obj = new Object();
        lock = obj;
    }

    /**
     * An entry exists from registration in bindServiceInternal until a failed bind or
     * unbindService removes it.
     */
    public final ConcurrentHashMap connectionMap = new ConcurrentHashMap();


    public static ConnectionTracker getInstance() {
        Object object;
        if (instance == null) {
            object = lock;
            synchronized (object) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker current = instance;
        m_2.i(current);
        return current;
    }

    @ResultIgnorabilityUnspecified
    public final boolean bindService(Context context, Intent service, ServiceConnection serviceConnection, int flags) {
        // The context's class name is used as caller name, which only appears in the
        // duplicate-binding warning. The executor is null, so this path ends in the plain
        // context.bindService call.
        return bindServiceInternal(context, context.getClass().getName(), service, serviceConnection, flags, null);
    }

    public final void unbindService(Context context, ServiceConnection connection) {
        // Connections of type g0_2 are never registered, so they go straight to the context, as
        // untracked ones do.
        if ((!(connection instanceof g0_2)) && this.connectionMap.containsKey(connection)) {
            ConcurrentHashMap connections = this.connectionMap;
            try {
                Object tracked = connections.get(connection);
                try {
                    // Unbinding a connection the system no longer holds throws; these exceptions
                    // are ignored so repeated unbinds do not fail.
                    context.unbindService((ServiceConnection) tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            } finally {
                // Runs even if unbindService throws something not caught above, so no entry
                // outlives the caller's unbind.
                connections.remove(connection);
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        }
    }

    public final boolean bindServiceInternal(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean ret;

        ComponentName serviceComponent = intent.getComponent();

        if (serviceComponent != null) {
            String servicePkgName = serviceComponent.getPackageName();
            "com.google.android.gms".equals(servicePkgName);
            // A NameNotFoundException is ignored and the bind goes ahead.
            try {
                int servicePkgFlags = d_2.a(context).a(0, servicePkgName).flags;
                // Refuse to bind to a package that is in the stopped state.
                if ((servicePkgFlags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        if ((!(serviceConnection instanceof g0_2))) {
            ConcurrentHashMap connections = this.connectionMap;
            // Because keys map to themselves, rebinding the same object gets that object back and
            // logs nothing. The warning fires only when a different but equal connection is
            // already stored.
            Object existing = connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{serviceConnection, callerName, intent.getAction()}));
            }
            if (executor != null) {
            } else {
                executor = null;
            }

            try {
                // The executor overload of Context.bindService exists only from API 29; older
                // devices, or a null executor, use the three-argument form.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    ret = context.bindService(intent, serviceConnection, flags);
                } else {
                    ret = ServiceBindingHelper.bindServiceWithFlags(flags, context, intent, serviceConnection, executor);
                }
            } catch (Throwable th) {
                // The two-argument remove drops the entry only while it still maps to this
                // connection. The throwable is then rethrown unchanged.
                connections.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (ret) {
                return true;
            }
            connections.remove(serviceConnection, serviceConnection);
            return false;
        }
        if (executor != null) {
        } else {
            executor = null;
        }
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            ret = context.bindService(intent, serviceConnection, flags);
        } else {
            ret = ServiceBindingHelper.bindServiceWithFlags(flags, context, intent, serviceConnection, executor);
        }
        return ret;
    }
}
