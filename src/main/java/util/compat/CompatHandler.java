/*
 * Handler subclass whose constructors pass a Looper, and optionally a Callback, straight to
 * Handler.
 */
package util.compat;

import android.os.Handler;
import android.os.Looper;

public class CompatHandler extends Handler {
    public CompatHandler(Looper looper) {
        super(looper);
    }

    public CompatHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
