package startup

import app.di.ActivityComponentImpl
import nl.selsaren.bravazo.MainActivity

/** Injects the main activity's fields from its activity component, once. */
fun injectDependencies(activity: MainActivity) {
    if (!activity.injected) {
        activity.injected = true
        (activity.generatedComponent() as ActivityComponentImpl).injectMainActivity(activity)
    }
}
