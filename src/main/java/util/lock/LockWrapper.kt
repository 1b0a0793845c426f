/*
 * Adapts a java.util.concurrent Lock, by default a ReentrantLock, to Locker; unlock cannot be
 * overridden.
 */
package util.lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(
  val lock: Lock = ReentrantLock()
) : Locker {

  override fun lock() {
    lock.lock()
  }

  final override fun unlock() {
    lock.unlock()
  }
}
