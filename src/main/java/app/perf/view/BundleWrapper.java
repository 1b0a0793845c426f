/*
 * Wraps a clone of the given Bundle, so later puts or removes on the caller's Bundle leave the
 * wrapped one unchanged.
 */
package app.perf.view;

import android.os.Bundle;

import app.log.PerfLogger;

public final class BundleWrapper {
    public final Bundle bundle;
    public static final PerfLogger logger = PerfLogger.getInstance();

    public BundleWrapper() {
        this(new Bundle());
    }

    public BundleWrapper(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }
}
