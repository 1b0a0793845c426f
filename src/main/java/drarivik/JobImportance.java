/*
 * Flags a job built with JobInfo.Builder as important while the app is in the foreground.
 */
package drarivik;

import android.app.job.JobInfo;

public final class JobImportance {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
