/*
 * Runs one deferred action chosen by kind. Kind 0 passes the int to the connection listener's
 * onStateChanged. Any other kind treats the int as an audio focus change and calls methods on the
 * manager reached through the target.
 */
package app.cast;

import com.google.android.gms.internal.ads.g00;
import com.google.android.gms.internal.ads.i00;

public final class AudioFocusTask implements Runnable {
    public final int focusChange;
    public final Object target;
    public final int kind;

    /**
     * Parameter order is (focusChange, kind, target), not the order in which the fields are
     * assigned.
     */
    public AudioFocusTask(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.focusChange = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.focusChange;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CastControllerListener) obj).connection.listener.onStateChanged(i2);
                return;
            default:
                i00 manager = ((g00) obj).b;
                // Changes -3 and -2 go to the lower branch. -1 and 1 are handled here, and any
                // other value is only logged. For example, 1 calls c(1) and then b(1).
                if (i2 != -3 && i2 != -2) {
                    if (i2 != -1) {
                        if (i2 != 1) {
                            PlayerFactory.logFocusChange("Unknown focus change type: ", i2, "AudioFocusManager");
                            return;
                        }

                        manager.c(1);
                        manager.b(1);
                        return;
                    }
                    manager.b(-1);
                    manager.a();
                    return;
                }
                // -2 calls b(0) and then c(2). -3 falls through to c(3) alone.
                if (i2 == -2) {
                    manager.b(0);
                    manager.c(2);
                    return;
                }
                manager.c(3);
        }
    }

}
