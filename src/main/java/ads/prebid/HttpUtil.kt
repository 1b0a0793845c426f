/*
 * Opens HTTP connections instrumented by Firebase Performance with fixed timeouts, and reads whole
 * response bodies as UTF-8 text; get chains the two for a simple GET.
 */
package ads.prebid

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object HttpUtil {
    @JvmStatic
    fun get(url: URL): String {
        val connection = openConnection(url)
        connection.requestMethod = "GET"
        return readResponse(connection)
    }

    @JvmStatic
    fun openConnection(url: URL): HttpURLConnection {
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        // Read timeout is 30 s and connect timeout 60 s, both in milliseconds.
        connection.readTimeout = 30000
        connection.connectTimeout = 60000
        return connection
    }

    @JvmStatic
    fun readResponse(connection: HttpURLConnection): String {
        // Reads the full body into memory and then closes the reader, and with it the stream.
        return BufferedReader(
            InputStreamReader(
                connection.inputStream,
                Charsets.UTF_8
            )
        ).use { it.readText() }
    }
}
