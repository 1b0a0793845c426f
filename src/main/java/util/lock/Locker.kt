/*
 * Two-call lock contract implemented by LockWrapper and NoOpLock.
 */
package util.lock

interface Locker {

  fun lock()
  fun unlock()
}
