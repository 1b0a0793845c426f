/*
 * A Locker whose lock and unlock both return at once without blocking.
 */
package util.lock

object NoOpLock : Locker {

  override fun lock() = Unit
  override fun unlock() = Unit
}
