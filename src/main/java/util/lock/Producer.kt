/*
 * A named no-argument function type that returns a non-null T.
 */
package util.lock

interface Producer<out T : Any> : () -> T
