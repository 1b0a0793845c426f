package app.data

import kotlinx.coroutines.flow.StateFlow

/** A source of a value that can change; [data] holds the current one. */
interface DataProvider<T> {
    val data: StateFlow<T>
}
