/*
 * Owns one SessionStore created together with the holder.
 */
package state

class ReaderStateHolder {
    val store = SessionStore()
}
