/*
 * Contract that resolves an AppAction to an index, then fetches a caller-typed ReaderMarker item,
 * possibly null.
 */
package app.query

import app.model.AppAction
import app.model.ReaderMarker

interface Lookup {
    fun resolveIndex(action: AppAction): Int

    fun <T : ReaderMarker> getItem(index: Int): T?
}
