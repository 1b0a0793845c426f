package nl.selsaren.bravazo.bootstrap.ui

/** The outcome of loading the app configuration at start-up. */
enum class BootstrapEventType {
    Success,
    Failure,
}
