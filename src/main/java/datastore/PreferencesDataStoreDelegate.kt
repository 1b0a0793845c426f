/*
 * Lazily builds one preferences store per delegate and caches it in a volatile field, so every
 * later read returns the same object. The first read gathers the migrations, file factory, storage
 * and corruption handler, then assembles the store with the given scope.
 */
package datastore

import android.content.Context
import kotlin.reflect.KProperty

internal class PreferencesDataStoreDelegate(
    val name: String,
    val corruptionHandler: h0.a_2<k0.e_2>?,
    val produceMigrations: (Context) -> List<g0.f_2<k0.e_2>>,
    val scope: B8.E_2,
) {
    val lock = Any()

    @Volatile
    var cachedDataStore: k0.c_2? = null

    // Creates the store once, on first access, guarded by the lock
    operator fun getValue(
        thisRef: Context,
        property: KProperty<*>,
    ): k0.c_2 {
        // The fast path reads the volatile field without locking. The null check inside the lock
        // stops two concurrent first readers from each building a store.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                // Only the application context is used, so later receivers never affect the cached
                // store.
                val applicationContext = thisRef.applicationContext
                // Migrations are produced once, at first access.
                val migrations = produceMigrations(applicationContext)
                val fileFactory = PreferencesFileFactory(applicationContext, this)
                val storage = i0.f_2(bd.l_2.a, k0.d_2(fileFactory))
                val handler: g0.d_2<k0.e_2> = corruptionHandler ?: X.b0_2()
                val initTasksList = E0.Q0_2.u(g0.g_2(migrations, null))
                val datastore = k0.c_2(g0.m_2(storage, initTasksList, handler, scope))
                cachedDataStore = k0.c_2(datastore)
            }
            cachedDataStore!!
        }
    }
}
