package app.query

import app.model.AppAction
import app.model.ReaderMarker

interface Lookup {
    fun resolveIndex(appAction: AppAction?): Int

    fun <T : ReaderMarker?> getItem(position: Int): T
}
