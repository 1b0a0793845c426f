package app.ui

import android.app.Activity
import nl.selsaren.bravazo.R

/** Sets the app's theme on an activity; call it before the activity's super.onCreate. */
object ActivityTheme {
    fun apply(activity: Activity) {
        activity.setTheme(R.style.AppTheme)
    }
}
