/*
 * A function type from P to R, under its own name.
 */
package util.lock

interface Converter<in P : Any, out R : Any> : (P) -> R
