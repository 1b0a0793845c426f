package util.compat;

import android.os.Build;

public final class PendingIntentFlags {

    // PendingIntent.FLAG_MUTABLE from API 31 on, no flag before
    public static final int flagMutable;

    static {
        int flag;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = 33554432;
        } else {
            flag = 0;
        }
        flagMutable = flag;
    }
}
