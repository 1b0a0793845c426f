package app.optout

import android.content.Context
import android.content.SharedPreferences
import ads.prebid.AdFetcher
import ads.prebid.HttpAdFetcher
import app.sdk.OptOutApi
import app.sdk.OptOutClient
import app.security.Encryptor
import app.storage.PreferenceStorage
import app.storage.StorageEncryptor

/**
 * OptOutSdk provides a shared instance of the opt-out advertising SDK.
 */
class OptOutSdk {
  companion object {
    var prefs: SharedPreferences? = null
    var storage: PreferenceStorage? = null
    var instance: OptOutClient? = null
    var cachedId: String? = null

    val serializerLazy = lazy<AdFetcher> { HttpAdFetcher() }
    val encryptorLazy = lazy { Encryptor() }
    val storageLazy = lazy { StorageEncryptor() }

    /**
     * Retrieve an instance of the Opt-Out Advertising SDK.
     *
     * @param context The context whose application context is used for initializing SharedPreferences.
     * @return An instance of the Opt-Out Advertising SDK.
     */
    fun getInstance(context: Context): OptOutApi {
      if (instance == null) {
        val encryptor = storageLazy.value
        val serializer = serializerLazy.value

        if (storage == null) {
          if (prefs == null) {
            prefs =
              context.applicationContext.getSharedPreferences(
                "nl.selsaren.optoutadvertising.sdk",
                Context.MODE_PRIVATE
              )
          }
          storage = PreferenceStorage(prefs!!)
        }

        instance = OptOutClient(encryptor, serializer, storage!!)
      }

      return instance!!
    }
  }
}
