package app.repository

import app.domain.ApiUrlProvider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal object ApiUrls : ApiUrlProvider {

    val baseUrl = lazy { HttpUrl.Builder().scheme("http").host("host.example").build().toString() }

    // Absolute URLs are used as-is, anything else is resolved against the base URL.
    fun buildUrl(url: String): HttpUrl {
        return if (url.startsWith("http"))
            url.toHttpUrl() else "${baseUrl.value}$url".toHttpUrl()
    }
}
