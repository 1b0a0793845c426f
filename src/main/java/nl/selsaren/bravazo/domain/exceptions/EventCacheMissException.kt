/*
 * Plain Exception subclass that carries only the message it is given.
 */
package nl.selsaren.bravazo.domain.exceptions

class EventCacheMissException(message: String): Exception(message)
