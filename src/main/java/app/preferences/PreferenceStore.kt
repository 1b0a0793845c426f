package app.preferences

import kotlinx.coroutines.flow.Flow

/** A value kept in preferences, as a flow of its current value. */
interface PreferenceStore<T> {
    val data: Flow<T>
}
