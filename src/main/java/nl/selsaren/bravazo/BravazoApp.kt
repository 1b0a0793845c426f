package nl.selsaren.bravazo

import C1.a_2
import C1.i_2
import deeplink.DeeplinkHolder
import app.di.InjectableApplication
import javax.inject.Inject
import app.logging.CrashlyticsTree
import app.notification.NotificationController
import timber.log.Timber

class BravazoApp : InjectableApplication() {
    @Inject
    lateinit var bravazoNotificationManager: NotificationController

    @Inject
    lateinit var newspaperReaderInitializer: DeeplinkHolder

    @Inject
    lateinit var imageLoaderFactory: i_2
    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashlyticsTree())
        a_2.b(imageLoaderFactory)
        bravazoNotificationManager.cancelNotifications()
        Timber.a(
            "Initialized ${newspaperReaderInitializer.source}",
        )
    }
}
