/*
 * Returns an empty list for whatever context it receives.
 */
package datastore

import android.content.Context

internal object ContextCallback : (Context) -> List<g0.f_2<k0.e_2>> {
    override fun invoke(context: Context): List<g0.f_2<k0.e_2>> {
        return emptyList()
    }
}
