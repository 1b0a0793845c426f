package app.keys

import app.request.RequestOptions

/**
 * Converts [T] data into a [String] key.
 */
interface Keyer<in T: Any> {
    fun key(data: T, options: RequestOptions): String
}
