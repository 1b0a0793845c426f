/*
 * Wraps a lambda as d_2: c hands the CorruptionException to the lambda and returns its result.
 */
package datastore.handler

import androidx.datastore.core.CorruptionException
import g0.d_2

internal class CorruptionHandlerAdapter<T>(
    private val handler: (CorruptionException) -> T
) : d_2<T> {

    override fun c(ex: CorruptionException): T {
        return handler(ex)
    }
}
