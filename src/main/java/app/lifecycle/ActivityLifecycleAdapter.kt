/*
 * Implements every activity lifecycle callback except onActivityResumed as a final no-op, so that
 * one stays abstract for subclasses.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * No-op implementation of [Application.ActivityLifecycleCallbacks].
 * Subclasses only implement onActivityResumed.
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    /**
     * Being final, these cannot be overridden; a subclass needing other events must implement the
     * interface itself.
     */
    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    final override fun onActivityStarted(activity: Activity) = Unit

    final override fun onActivityPaused(activity: Activity) = Unit

    final override fun onActivityStopped(activity: Activity) = Unit

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    final override fun onActivityDestroyed(activity: Activity) = Unit
}
