/*
 * Shared helpers for the ad code: they build request URLs, turn throwables into log text and reach
 * the app's Koin container. JvmName exposes them to Java as static methods of AdUtils.
 */
@file:JvmName("AdUtils")

package ads.prebid

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import injection.ReaderKoinContext
import org.koin.core.Koin

import java.net.URL
import java.net.UnknownHostException

/**
 * Path segments are appended in order, and each parameter is added as an encoded query pair; for
 * example, DisplayPath with no params yields the path /prebid/display on the default https host.
 */
fun buildUrl(path: PathProvider, params: Map<String, String>): URL {
    // The ad host is a placeholder; the setting bravazo.server points it at the stand-in server
    val server = System.getProperty("bravazo.server")?.let(Uri::parse)
    // Scheme and authority fall back separately, when the property is absent or lacks that part.
    val uriBuilder = Uri.Builder().scheme(server?.scheme ?: "https").encodedAuthority(server?.encodedAuthority ?: "prebid.adhost.example")
    path.path().forEach { uriBuilder.appendPath(it) }
    params.forEach {
        uriBuilder.appendQueryParameter(it.key, it.value)
    }
    return URL(uriBuilder.build().toString())
}

/**
 * Returns text unchanged when tr is null or its text is empty; otherwise it puts the trace after
 * the text, with every trace line indented by two spaces.
 */
fun appendThrowable(text: String?, tr: Throwable?): String? {
    var outText: String? = text
    if (tr != null) {
        var trUnknownHost = tr
        // Walks the cause chain, so a wrapped UnknownHostException is also recognized and reported
        // as a short no-network note instead of a full trace.
        while (trUnknownHost != null && trUnknownHost !is UnknownHostException) {
            trUnknownHost = trUnknownHost.cause
        }
        var trText: String? =
            if (trUnknownHost == null) Log.getStackTraceString(tr).trim().replace("\t", "    ") else "UnknownHostException (no network)"
        if (!TextUtils.isEmpty(trText)) {
            // The size is only a capacity estimate; a null text is written as "null" by append.
            val sb = buildString(text.toString().length + trText!!.replace("\n", "\n  ").length + 4) {
                append(text).append("\n  ")
                append(trText.replace("\n", "\n  ")).append('\n')
            }
            outText = sb
        }
    }
    return outText
}

fun logError(tag: String?, text: String?, tr: Throwable?) {
    Log.e(tag, appendThrowable(text, tr).orEmpty())
}

fun logWarning(tag: String?, text: String?, tr: Exception?) {
    Log.w(tag, appendThrowable(text, tr).orEmpty())
}

fun getApplication(): Koin {
    return ReaderKoinContext.koin
}
