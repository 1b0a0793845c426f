/*
 * Stores actions in an LruCache so that an index returned by resolveIndex can fetch them back
 * later through getItem.
 */
package app.bridge

import android.util.LruCache
import app.model.AppAction
import app.model.ReaderMarker
import app.query.Lookup

class ResultCache(
    val cache: LruCache<Int, ReaderMarker>
) : Lookup {
    // The action's hash code doubles as its cache key.
    override fun resolveIndex(action: AppAction): Int {
        // Two actions with equal hash codes share one slot, so the later put replaces the earlier
        // one.
        val value = action.hashCode()
        cache.put(value, action)
        return value
    }

    /**
     * Returns null when the index was never stored or has been evicted.
     */
    override fun <T : ReaderMarker> getItem(index: Int): T? =
        runCatching { cache.get(index) as T? }
            .getOrNull()
}
