package nl.selsaren.bravazo.domain.exceptions

/**
 * Singleton with no message, so every throw shares one instance and its stack trace.
 */
object NoUserException: Exception()
