/*
 * Builds and keeps the app-wide object graph. Each dependency is a memoized provider made with
 * single, created on its first get() and reused afterwards. Building one object therefore pulls
 * in, once, every provider its lambda reads. The data layer (DataStores, database, Moshi, HTTP
 * client, APIs) feeds the repositories and services, which are exposed as public fields or create
 * functions for the activity, fragment, service and view-model components and for the application
 * class. Long-lived work runs in appScope. The component also builds the activity-retained and
 * service components, passing itself so they reuse these instances.
 */
package app.di

import analytics.AnalyticsLogger
import analytics.AnalyticsModule
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.util.LruCache
import androidx.core.app.NotificationManagerCompat
import app.bridge.ResultCache
import app.config.AppConfigurationLocalDataSourceImpl
import app.config.AppConfigurationRemoteDataSourceImpl
import app.config.AppPreferenceDataSourceImpl
import app.config.SearchKeywordsDataSourceImpl
import app.config.UserDataSourceImpl
import app.messaging.TopicSubscriber
import app.model.ApplicationDetails
import app.notification.DefaultNotificationFactory
import app.notification.NotificationManagerImpl
import app.player.StreamPlayer
import app.repository.AppConfigurationRepositoryImpl
import app.repository.AppPreferenceRepositoryImpl
import app.repository.ArticleRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.repository.BriveDorPagerProvider
import app.repository.JsBridgeEventHandler
import app.repository.MediaSessionRepositoryImpl
import app.repository.MenuRepositoryImpl
import app.repository.NewspaperRepositoryImpl
import app.repository.SearchRepositoryImpl
import app.repository.SettingsRepositoryImpl
import app.repository.UserRepositoryImpl
import app.usecase.GetAppConfiguration2
import app.usecase.EventProcessor
import app.newspaper.di.DownloadManager
import app.newspaper.di.NewspaperReaderImpl
import app.newspaper.di.ReaderLocalizationOptions
import app.newspaper.di.ReaderLogger
import app.reader.provider.TitleSource
import app.repository.ArticleDetailProviderImpl
import app.repository.InterstitialRepositoryImpl
import eventbus.MutableValueFlow
import injection.ReaderKoinContext
import player.PlayerHost
import solrolio.ReaderEventsTrackerImpl
import transform.IdentityListTransform
import app.usecase.UserSessionUseCase
import app.repository.ComponentsPagingProvider
import ads.AdConfiguration
import app.config.DeviceConfiguration
import permission.PermissionsHandler
import state.AuthenticationStatusUseCase
import state.RegionPreferenceUseCase
import authenticator.BravazoAuthenticator
import coil.ImageLoader
import coil.ImageLoaderFactory
import consent.ConsentModule
import consent.ConsentRepository
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import deeplink.DeeplinkHolder
import deeplink.UrlUtils
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nl.selsaren.bravazo.BravazoApp
import nl.selsaren.bravazo.data.DataModule
import nl.selsaren.bravazo.data.api.AuthorizationInterceptor
import nl.selsaren.pinchplayer.player.PlayerStreamService
import player.MediaPlayerWrapper

/**
 * The application (singleton) component: builds each app-wide object once and hands the activity-retained,
 * service and view-model components what they need. Field and method names are the ones
 * [ViewModelComponent2] reads.
 */
internal class AppComponent(@JvmField val contextHolder: ApplicationContextHolder) :
    GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    PlayerHost {

    /**
     * A getter over the holder's context; the provider lambdas below read it only when they first
     * run.
     */
    private val context: Context get() = contextHolder.a

    /** The scope of work that lives as long as the app. */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Built once from the application label and the running SDK_INT; createAppInfo returns this
     * same instance to every caller.
     */
    private val appInfo = single {
        ApplicationDetails(
            context.packageManager.getApplicationLabel(context.applicationInfo).toString(),
            android.os.Build.VERSION.SDK_INT,
        )
    }

    // Data layer
    @JvmField
    val moshiProvider = single { DataModule.provideMoshi() }
    private val preferencesDataStore = single { DataModule.providePreferencesDataStore(context) }
    private val appConfigurationDataStore = single { DataModule.provideAppConfigurationDataStore(context) }
    private val appDatabase = single { DataModule.provideAppDatabase(context) }
    /**
     * Combines the preferences DataStore with secure preferences created inside this lambda, so
     * only once. It is handed Dispatchers.IO and the shared Moshi.
     */
    private val userDataSource = single {
        UserDataSourceImpl(
            preferencesDataStore.get(),
            DataModule.provideSecurePreferences(context),
            Dispatchers.IO,
            moshiProvider.get(),
        )
    }
    /**
     * Built from the app details and Moshi only, not from okHttpClient, so the authenticator below
     * can use it without depending on the client it is installed in.
     */
    private val authApi = single { DataModule.provideAuthApi(createAppInfo(), moshiProvider.get()) }
    /**
     * Reading userDataSource here also builds it if it is not built yet. The interceptor gets the
     * user token and the app's bearer token; the authenticator gets the app id, the user data
     * source and authApi.
     */
    private val okHttpClient = single {
        DataModule.provideOkHttpClient(
            AuthorizationInterceptor(userDataSource.get().userToken, createAppInfo().bearerToken),
            BravazoAuthenticator(createAppInfo().appId, userDataSource.get(), authApi.get()),
        )
    }
    /**
     * Built with okHttpClient, so its first get also builds the user data source, authApi and the
     * client.
     */
    private val accountApi = single { DataModule.provideAccountApi(createAppInfo(), okHttpClient.get(), moshiProvider.get()) }
    private val appPreferenceDataSource = single { AppPreferenceDataSourceImpl(preferencesDataStore.get()) }
    private val appConfigurationLocalDataSource = single {
        AppConfigurationLocalDataSourceImpl(appConfigurationDataStore.get())
    }
    /**
     * The remote source wraps accountApi and is made inside this lambda, so only one exists. The
     * local configuration and app preferences are the shared singletons.
     */
    private val appConfigurationRepository = single {
        AppConfigurationRepositoryImpl(
            AppConfigurationRemoteDataSourceImpl(accountApi.get()),
            appConfigurationLocalDataSource.get(),
            appPreferenceDataSource.get(),
        )
    }
    private val consentConfig = single { ConsentModule.consentConfig(createAppInfo()) }
    private val consentRepository = single { ConsentModule.consentRepository(context, consentConfig.get()) }

    // Repositories and services, under the names ViewModelComponent2 reads
    @JvmField
    val appPreferenceRepositoryProvider = single { AppPreferenceRepositoryImpl(appPreferenceDataSource.get()) }

    /**
     * Shares the very provider object of appPreferenceDataSource, so get() here returns that same
     * AppPreferenceDataSourceImpl instance.
     */
    @JvmField
    val consentRepositoryProvider = appPreferenceDataSource

    @JvmField
    val menuRepositoryProvider = single { MenuRepositoryImpl(appConfigurationLocalDataSource.get()) }

    @JvmField
    val userRepositoryDelegate = single { UserRepositoryImpl(createAppInfo(), userDataSource.get(), accountApi.get()) }

    @JvmField
    val tabRepositoryProvider = single { SettingsRepositoryImpl(accountApi.get()) }

    @JvmField
    val bookmarkRepositoryProvider = single {
        AuthRepositoryImpl(createAppInfo(), accountApi.get(), authApi.get(), userDataSource.get())
    }

    @JvmField
    val articleRepositoryProvider = single { ArticleRepositoryImpl(accountApi.get()) }

    /**
     * Returns one JsBridgeEventHandler whose ResultCache wraps an LruCache of EVENT_CACHE_SIZE.
     * With LruCache's default size of one per entry, adding a 51st entry evicts the least recently
     * used one.
     */
    @JvmField
    val searchRepositoryProvider = single { JsBridgeEventHandler(moshiProvider.get(), ResultCache(LruCache(EVENT_CACHE_SIZE))) }

    @JvmField
    val cookieRepositoryProvider = single {
        // Takes the settings DAO of the shared database; the keyword data source is created only
        // here.
        SearchRepositoryImpl(accountApi.get(), SearchKeywordsDataSourceImpl(appDatabase.get().settingsDao()))
    }

    @JvmField
    val launchStateProvider = single { BriveDorPagerProvider(accountApi.get()) }

    @JvmField
    val mediaSessionRepositoryProvider = single { MediaSessionRepositoryImpl(appDatabase.get().contentDao()) }

    /** The newspaper reader (its Koin is started first); also the app's download manager. */
    @JvmField
    val readerDataProvider = single<DownloadManager> {
        // Runs before the reader is constructed and, since this provider is memoized, only once
        // per AppComponent. deeplinkHolder and menuStateProvider both reach it through
        // readerDataProvider.get().
        ReaderKoinContext.init(context)
        // createPageSession makes a fresh UserSessionUseCase for the article detail provider. The
        // events tracker shares the analytics logger, the article repository and appScope.
        NewspaperReaderImpl(
            READER_PAGE_SIZE,
            null,
            IdentityListTransform,
            ReaderLogger,
            ArticleDetailProviderImpl(createPageSession()),
            ArticleFragmentFactory(),
            InterstitialRepositoryImpl(accountApi.get()),
            ReaderLocalizationOptions,
            object : TitleSource {},
            ReaderEventsTrackerImpl(analyticsProvider.get(), articleRepositoryProvider.get(), MutableValueFlow(), appScope),
            okHttpClient.get(),
        )
    }

    @JvmField
    val menuStateProvider = single {
        // Needs readerDataProvider, so building this repository also starts the reader's Koin
        // context and constructs the reader.
        NewspaperRepositoryImpl(
            createAppInfo(),
            accountApi.get(),
            appPreferenceDataSource.get(),
            readerDataProvider.get(),
            appScope,
        )
    }

    @JvmField
    val analyticsProvider: Provider<AnalyticsLogger> = single {
        // The logger reads the user, menu and consent repositories, so building it can also build
        // userDataSource, accountApi and okHttpClient.
        AnalyticsModule.analyticsLogger(
            context,
            appScope,
            createAppInfo(),
            userRepositoryDelegate.get(),
            menuRepositoryProvider.get(),
            consentRepository.get(),
        )
    }

    @JvmField
    val mediaPlayerProvider = single {
        // Builds NotificationManagerImpl with a compat notification manager, a default
        // notification factory and a topic subscriber, all created once inside this lambda.
        // injectBravazoApp hands it to the application.
        NotificationManagerImpl(
            context,
            NotificationManagerCompat.from(context),
            appScope,
            DefaultNotificationFactory(context),
            TopicSubscriber(),
            createAppInfo(),
            appPreferenceRepositoryProvider.get(),
        )
    }

    @JvmField
    val mediaSessionProvider = single {
        // The stream player is bound to PlayerStreamService through its ComponentName. The wrapper
        // shares the media-session repository, appScope and the analytics logger.
        MediaPlayerWrapper(
            StreamPlayer(context, ComponentName(context, PlayerStreamService::class.java)),
            mediaSessionRepositoryProvider.get(),
            appScope,
            analyticsProvider.get(),
        )
    }

    @JvmField
    val authenticationStatusUseCaseProvider = single { AuthenticationStatusUseCase(userRepositoryDelegate.get()) }

    @JvmField
    val regionPreferenceUseCaseProvider = single { RegionPreferenceUseCase(appPreferenceRepositoryProvider.get()) }

    @JvmField
    val adConfigProvider = single { AdConfiguration(createAppInfo()) }

    /**
     * PlayerHost's store is the same memoized repository that mediaSessionRepositoryProvider hands
     * out.
     */
    override val store get() = mediaSessionRepositoryProvider.get()

    /**
     * PlayerHost work runs in appScope. Its SupervisorJob keeps one failing child coroutine from
     * cancelling the others or the scope.
     */
    override val scope get() = appScope

    @JvmField
    val localeProvider = single { PermissionsHandler(context) }

    @JvmField
    val consentManagerProvider = single {
        ComponentsPagingProvider(accountApi.get(), DeviceConfiguration(context), adConfigProvider.get())
    }

    /**
     * The factory itself is memoized, but each call of its lambda builds a new ImageLoader.
     */
    private val imageLoaderFactory = single { ImageLoaderFactory { ImageLoader.Builder(context).build() } }

    private val deeplinkHolder = single { DeeplinkHolder(readerDataProvider.get()) }

    fun createAppInfo(): ApplicationDetails = appInfo.get()

    fun createFeedRepository(): AppConfigurationRepositoryImpl = appConfigurationRepository.get()

    fun createConsentManager(): ConsentRepository = consentRepository.get()

    /**
     * Not memoized: each call builds a new UserSessionUseCase over the shared user, configuration
     * and consent repositories.
     */
    fun createPageSession(): UserSessionUseCase = UserSessionUseCase(
        createAppInfo(),
        UrlUtils,
        userRepositoryDelegate.get(),
        createFeedRepository(),
        createConsentManager(),
    )

    fun createSecondaryApi() = accountApi.get()

    /** Processes the app's own JS-bridge events (image dialogs, tab selection, tracking). */
    fun createPersistenceHelper(): EventProcessor = EventProcessor(searchRepositoryProvider.get())

    /**
     * A new GetAppConfiguration2 per call, over the shared configuration repository.
     */
    private fun cookieWallHandler() = GetAppConfiguration2(createFeedRepository())

    /** The consent platform that the app details name (for MainActivity). */
    fun consentPlatform() = ConsentModule.consentPlatform(consentConfig.get(), cookieWallHandler(), consentRepository.get())

    /** The manager that hands the consent to the vendor SDKs (for MainActivity). */
    fun vendorConsentManager() = ConsentModule.vendorConsentManager(
        context,
        consentConfig.get(),
        createAppInfo(),
        consentRepository.get(),
        appScope,
    )

    /**
     * Getting deeplinkHolder builds readerDataProvider first. Injecting the application therefore
     * also starts the reader's Koin context and constructs the newspaper reader.
     */
    fun injectBravazoApp(app: BravazoApp) {
        app.bravazoNotificationManager = mediaPlayerProvider.get()
        app.newspaperReaderInitializer = deeplinkHolder.get()
        app.imageLoaderFactory = imageLoaderFactory.get()
    }

    /**
     * An empty set leaves this Hilt flag unset, so Hilt applies its default fragment getContext
     * behavior.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each built retained component is a new ViewModelComponent over this AppComponent, so all of
     * them share these singletons.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { ViewModelComponent(this) }

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder = apply { this.service = service }

        // Each build makes a new ServiceComponentImpl over this AppComponent.
        override fun build(): ServiceComponent = ServiceComponentImpl(this@AppComponent)
    }

    /**
     * DoubleCheck.provider memoizes with double-checked locking. The first get() runs create, and
     * every later get(), on any thread, returns that same result.
     */
    private fun <T> single(create: () -> T): Provider<T> = DoubleCheck.provider(Provider { create() })

    private companion object {
        // Max size of the JS-bridge event handler's LruCache.
        const val EVENT_CACHE_SIZE = 50
        const val READER_PAGE_SIZE = 10
    }
}
