/*
 * Abstracts ad fetching: one request yields parsed responses, or throws IOException or
 * JSONException.
 */
package ads.prebid

import java.io.IOException

import org.json.JSONException

interface AdFetcher {
    @Throws(IOException::class, JSONException::class)
    fun fetch(request: AdRequestDto): List<AdResponse>
}
