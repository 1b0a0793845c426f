/*
 * Same shape as Converter: a named function type from P to R.
 */
package util.lock

interface Mapper<in P : Any, out R : Any> : (P) -> R
