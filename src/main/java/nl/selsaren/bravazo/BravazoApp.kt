/*
 * Runs the process-wide setup when the application starts. The injected fields are only read after
 * super.onCreate() returns. Timber logging is installed first, then the injected factory is
 * registered with Coil. Existing notifications are cancelled before messaging is initialised, and
 * the deeplink holder's source is logged.
 */
package nl.selsaren.bravazo

import coil.Coil
import coil.ImageLoaderFactory
import deeplink.DeeplinkHolder
import app.di.InjectableApplication
import javax.inject.Inject
import app.logging.CrashlyticsTree
import app.notification.NotificationController
import timber.log.Timber

class BravazoApp : InjectableApplication() {
    @Inject
    internal lateinit var bravazoNotificationManager: NotificationController

    @Inject
    internal lateinit var newspaperReaderInitializer: DeeplinkHolder

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory
    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashlyticsTree())
        Coil.setImageLoader(imageLoaderFactory)
        bravazoNotificationManager.cancelNotifications()
        bravazoNotificationManager.initMessaging()
        Timber.d(
            "Initialized ${newspaperReaderInitializer.source}",
        )
    }
}
