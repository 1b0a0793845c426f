/*
 * Applies the notification delegate setting for the app, then completes the task source. It checks
 * that the caller's uid is the app's own, and records in preferences that setup has run, so
 * NotificationDelegation.initialize will not run it again. When enabled is false, it clears the
 * delegate only if the current delegate equals the package string in the check. The task source
 * gets a null result in every case, including uid mismatch and exceptions.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import compat.NotificationDelegateHelper;

import tasks.TaskSource;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskSource taskSource;

    public NotificationDelegateSetup(Context context, boolean enabled, TaskSource taskSource) {
        this.context = context;
        this.enabled = enabled;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TaskSource taskSource = this.taskSource;
        try {
            // Only proceed when the caller runs under this app's uid.
            if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                // apply writes the flag asynchronously, and it is written before the delegate
                // calls below.
                SharedPreferences.Editor edit = NotificationPreferences.getPreferences(context).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                edit.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (this.enabled) {
                    // This call is made only when enabled is true.
                    android.support.v4.media.session.e_2.c(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    NotificationDelegateHelper.clear(notificationManager);
                }
            } else {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
            }
        } finally {
            // The finally block means anyone waiting on the task always sees it complete, even
            // when a step above throws.
            taskSource.setResult(null);
        }
    }
}
