package app.feature

/** A switch for a feature of the app. */
interface FeatureFlag {
    val isEnabled: Boolean
}
