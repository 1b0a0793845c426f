package app.di

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import nl.selsaren.bravazo.BravazoApp

/**
 * The Hilt base of [BravazoApp]: owns the application component ([AppComponent]) and injects the
 * application's fields before its onCreate runs; it also configures WorkManager.
 */
abstract class InjectableApplication : Application(), GeneratedComponentManagerHolder, Configuration.Provider {
    private val componentManager = ApplicationComponentManager {
        AppComponent(ApplicationContextHolder(this))
    }
    private var injected = false

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * WorkManager starts on first use (the newspaper reader enqueues its work at start). The app's own process is
     * named explicitly: without a declared process name WorkManager would not run work in this process.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().setDefaultProcessName(packageName).build()

    override fun onCreate() {
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).injectBravazoApp(this as BravazoApp)
        }
        super.onCreate()
    }
}
