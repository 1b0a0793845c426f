/*
 * Same shape as Producer: a no-argument function returning a non-null T.
 */
package util.lock

interface Supplier<out T : Any> : () -> T
