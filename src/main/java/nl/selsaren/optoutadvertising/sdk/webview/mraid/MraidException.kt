/*
 * Declares MraidException, an Exception subclass with no message, cause or members of its own.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

class MraidException : Exception()
