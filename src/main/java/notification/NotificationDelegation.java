/*
 * Sets up notification delegation once per install. It returns early if preferences show that
 * setup already ran. Otherwise it reads a boolean from the app's manifest meta-data, which
 * defaults to true, and on API 29 or higher runs NotificationDelegateSetup synchronously with that
 * value.
 */
package notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import tasks.TaskResults;
import tasks.TaskSource;

public final class NotificationDelegation {
    public static void initialize(Context context) {
        boolean delegationEnabled;
        ApplicationInfo applicationInfo;
        SharedPreferences preferences = NotificationPreferences.getPreferences(context);
        if (preferences.getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            delegationEnabled = true;
            // 128 is PackageManager.GET_META_DATA, which is needed for applicationInfo.metaData to
            // be filled in.
            if (packageManager != null && (applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128)) != null) {
                Bundle bundle = applicationInfo.metaData;
                // A missing bundle or missing key keeps the default of true, as do a null package
                // manager and a NameNotFoundException.
                if (bundle == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    delegationEnabled = true;
                } else {
                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
        }
        // Notification delegates need API 29, so older devices skip setup and the preference flag
        // stays unset.
        if (Build.VERSION.SDK_INT >= 29) {
            TaskSource taskSource = new TaskSource<>();
            // run is called directly on the current thread rather than on an executor.
            new NotificationDelegateSetup(context, delegationEnabled, taskSource).run();
        } else {
            TaskResults.forResult(null);
        }
    }
}
