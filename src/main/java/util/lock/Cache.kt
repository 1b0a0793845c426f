/*
 * Marker interface for a keyed cache; it declares no members.
 */
package util.lock

interface Cache<K : Any, V : Any>
