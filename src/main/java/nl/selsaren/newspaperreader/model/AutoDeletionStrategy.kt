package nl.selsaren.newspaperreader.model

/**
 * How many days a downloaded issue is kept; Never keeps it until it is deleted by hand.
 */
enum class AutoDeletionStrategy(val days: Int?) {
    Weekly(7),
    Fortnightly(14),
    Monthly(30),
    Never(null);

    companion object {
        val default = Never
    }
}
