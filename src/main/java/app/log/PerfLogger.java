/*
 * Sends Android logcat output under the FirebasePerformance tag at debug, info, warn or error
 * level, all behind one on/off flag. A single lazily created instance is reached through
 * getInstance, and building it also creates or reuses the shared ServiceProvider of kind 0. Each
 * method checks enabled first, so nothing is formatted or written while it is false.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

/**
 * Writes log lines under the FirebasePerformance tag while logging is enabled.
 */
public final class PerfLogger {

  /**
   * Volatile so the double-checked locking in getInstance hands other threads a fully constructed
   * logger.
   */
  public static volatile PerfLogger instance;

  public final ServiceProvider backend;

  /**
   * Starts false, so all output is dropped until a caller sets it.
   */
  public boolean enabled;

  public PerfLogger() {
    this.enabled = false;
    ServiceProvider provider;
    // Locking on the ServiceProvider class means concurrent loggers all share one kind-0 provider.
    synchronized (ServiceProvider.class) {
      if (ServiceProvider.instance == null) {
        ServiceProvider.instance = new ServiceProvider(0);
      }
      provider = ServiceProvider.instance;
    }
    this.backend = provider;
  }

  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public final void debug(final String message) {
    if (enabled) {
      Log.d("FirebasePerformance", message);
    }
  }

  public final void debugFormat(final String format, final Object... args) {
    if (enabled) {
      // Locale.ENGLISH keeps digits and separators the same on every device; a format that does
      // not match its arguments throws only while logging is enabled.
      String message = String.format(Locale.ENGLISH, format, args);
      Log.d("FirebasePerformance", message);
    }
  }

  public final void infoFormat(final String format, final Object... args) {
    if (enabled) {
      String message = String.format(Locale.ENGLISH, format, args);
      Log.i("FirebasePerformance", message);
    }
  }

  public final void warn(final String message) {
    if (enabled) {
      Log.w("FirebasePerformance", message);
    }
  }

  public final void warnFormat(final String format, final Object... args) {
    if (enabled) {
      String message = String.format(Locale.ENGLISH, format, args);
      Log.w("FirebasePerformance", message);
    }
  }

  public final void errorFormat(final String format, final Object... args) {
    if (enabled) {
      String message = String.format(Locale.ENGLISH, format, args);
      Log.e("FirebasePerformance", message);
    }
  }
}
