package nl.selsaren.bravazo.data

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import app.api.AccountApi
import app.api.AuthApi
import app.model.ApplicationDetails
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import nl.selsaren.bravazo.data.api.adapter.AnyJsonAdapter
import nl.selsaren.bravazo.data.api.adapter.BravazoDateAdapter
import nl.selsaren.bravazo.data.api.adapter.PageFrameRegionAdapter
import nl.selsaren.bravazo.data.database.AppDatabase
import nl.selsaren.bravazo.data.datastore.AppConfigurationSerializer
import nl.selsaren.bravazo.data.model.AppConfigurationProto
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the data layer's singletons: the JSON parser, the HTTP clients and APIs, the database and the stores.
 * Each is meant to be made once per process (a DataStore file may have one store only).
 */
object DataModule {

    /** Moshi with the app's own adapters; classes without a written adapter are read by reflection. */
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, BravazoDateAdapter().nullSafe())
        .add(AnyJsonAdapter())
        .add(PageFrameRegionAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /** The API client: the session's bearer token on every request, the authenticator refreshing it on a 401. */
    fun provideOkHttpClient(authorization: Interceptor, authenticator: Authenticator): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authorization)
            .authenticator(authenticator)
            .build()

    fun provideRetrofit(baseUrl: String, client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /** The news API at [ApplicationDetails.baseUrl]. */
    fun provideAccountApi(details: ApplicationDetails, client: OkHttpClient, moshi: Moshi): AccountApi =
        provideRetrofit(details.baseUrl, client, moshi).create(AccountApi::class.java)

    /** The OAuth API at [ApplicationDetails.authBaseUrl]; its calls carry their own credentials. */
    fun provideAuthApi(details: ApplicationDetails, moshi: Moshi): AuthApi =
        provideRetrofit(details.authBaseUrl, OkHttpClient(), moshi).create(AuthApi::class.java)

    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database").build()

    /** The cached configuration (see [AppConfigurationSerializer]). */
    fun provideAppConfigurationDataStore(context: Context): DataStore<AppConfigurationProto> =
        DataStoreFactory.create(AppConfigurationSerializer) {
            context.applicationContext.dataStoreFile("app_configuration.pb")
        }

    /** The app's preferences (the keys of app.config); made here rather than by a static delegate, so that the
     *  store belongs to the app instance that the DI root serves (each test's new install gets its own). */
    fun providePreferencesDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile("app_preferences") }

    /** The user's tokens. */
    fun provideSecurePreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
}
