/*
 * Hilt base of the Firebase messaging service. It builds the service component lazily and injects
 * this service, which must be a MessagingService, before Firebase's own onCreate runs.
 */
package push

import app.di.ServiceComponentImpl
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import nl.selsaren.bravazo.service.MessagingService

/** The Hilt base of the app's Firebase messaging service: injects it when it is created. */
abstract class BaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    private val componentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServiceComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // The flag makes injection happen once, even if onCreate runs again.
        if (!injected) {
            injected = true
            (generatedComponent() as ServiceComponentImpl).injectMessagingService(this as MessagingService)
        }
        super.onCreate()
    }
}
