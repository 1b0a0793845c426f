package app.repository

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object ApiUrls : ApiUrlProvider {

    // The setting bravazo.server points the placeholder host at the stand-in server on this machine.
    val baseUrl = lazy {
        System.getProperty("bravazo.server")?.let { "$it/" }
            ?: HttpUrl.Builder().scheme("http").host("host.example").build().toString()
    }

    // Absolute URLs are used as-is, anything else is resolved against the base URL.
    override fun buildUrl(url: String): HttpUrl {
        return if (url.startsWith("http"))
            url.toHttpUrl() else "${baseUrl.value}$url".toHttpUrl()
    }
}
