/*
 * Sets up a KoinApplication by binding the given Android context and then loading the app module
 * and the state module.
 */
package app.newspaper.di

import android.content.Context
import app.di2.StateModule
import app.di2.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

class KoinAppInit(private val context: Context) : (KoinApplication) -> Unit {
    override fun invoke(holder: KoinApplication) {
        with(holder) {
            androidContext(context)
            // Load Koin modules
            modules(appModule, StateModule.module)
        }
    }
}
