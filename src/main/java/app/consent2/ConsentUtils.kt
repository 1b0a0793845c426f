/*
 * Helpers for the consent flow: building a URL that imports a given or stored consent string,
 * checking for an active network, and running a callback on the main thread.
 */
package app.consent2

import storage.ConsentStorage
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import net.consentmanager.sdk.consentlayer.model.CMPConfig

fun buildUrl(context: Context, cmpStringBase64Encoded: String): String {
    val existingConsent = ConsentStorage(context)
    //If no consent is passed, try to fetch the consent string
    val consent = cmpStringBase64Encoded.ifEmpty { existingConsent.consentString() }

    return ConsentUrlBuilder().apply {
        //Apply the config
        applyConfig(CMPConfig)
        //Set the import key
        setImportKey(consent)
        showScreen = false
        // With both flags false, build adds neither cmpscreen nor cmpautoreject.
        autoReject = false
    }.build()
}

@SuppressLint("ServiceCast")
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Only checks that capabilities are returned for the active network, not any particular
    // capability.
    return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
}

fun postToMainThread(callback: () -> Unit) {
    Handler(Looper.getMainLooper()).post {
        callback()
    }
}
