/*
 * Pairs a dialog type of any kind with a show flag.
 */
package app.state

data class AlertDialogState<T>(val type: T, val show: Boolean)
