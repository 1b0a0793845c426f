package app.repository

import okhttp3.HttpUrl

/**
 * Resolves a URL or a path against the API's base URL.
 */
interface ApiUrlProvider {
    fun buildUrl(url: String): HttpUrl
}
