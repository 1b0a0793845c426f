package injection

import android.content.Context
import app.newspaper.di.KoinAppInit
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * The newspaper reader's own Koin, apart from any global Koin. init must run (once, with any
 * context of the app) before the reader or one of its workers resolves anything.
 */
object ReaderKoinContext {
    private var koinApplication: KoinApplication? = null

    val koin: Koin
        get() = checkNotNull(koinApplication) { "ReaderKoinContext.init was not called" }.koin

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (koinApplication == null) koinApplication = koinApplication(KoinAppInit(context.applicationContext))
    }
}
