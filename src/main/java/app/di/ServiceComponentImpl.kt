/*
 * Fills the messaging service's three fields: a new payload processor, the current instance from
 * the application component's mediaPlayerProvider, and a NotificationSender built from
 * contextHolder.a.
 */
package app.di

import app.notification.NotificationSender
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent
import nl.selsaren.bravazo.service.MessagingService
import payload.RemoteMessagePayloadProcessor

/** The service component: injects the app's services. */
internal class ServiceComponentImpl(private val appComponent: AppComponent) : ServiceComponent, GeneratedComponent {

    fun injectMessagingService(service: MessagingService) {
        service.pushPayloadProcessor = RemoteMessagePayloadProcessor()
        service.notificationManager = appComponent.mediaPlayerProvider.get()
        service.imageLoader = NotificationSender(appComponent.contextHolder.a)
    }
}
