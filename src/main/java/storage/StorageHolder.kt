/*
 * Calls createLockFor once on construction; items starts null and can be set publicly.
 */
package storage

import util.lock.CacheFactory

class StorageHolder(storageManager: CacheFactory) : StorageSource {

    var items: Iterable<Any>? = null

    init {
        storageManager.createLockFor()
    }
}
