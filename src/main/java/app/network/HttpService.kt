package app.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The newspaper reader's HTTP calls; the issue package is fetched from the absolute URL it is given.
 */
interface HttpService {
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
