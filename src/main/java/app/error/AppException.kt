/*
 * Exception that carries only a message and extends Throwable directly.
 */
package app.error

class AppException(message: String) : Throwable(message)
