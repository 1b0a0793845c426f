/*
 * Exception that carries only a message; as a data class, equal messages make instances equal.
 */
package nl.selsaren.bravazo.domain.exceptions

data class BusinessException (
    override val message: String
) : Exception(message)
