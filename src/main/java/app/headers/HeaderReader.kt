package app.headers

import http.Headers
import io.LineSource
import java.io.EOFException

/** Reads name and value header pairs from a source.  */
class HeaderReader(val source: LineSource) {

  /** How many bytes to read until [EOFException].  */
  private var headerLimit: Long = 256 * 1024

  @Throws(EOFException::class)
  fun readHeaders(): Headers {
    val result = Headers.Builder()
    while (true) {
      val line = source.readLine(headerLimit)
      headerLimit -= line.length.toLong()
      if (line.isEmpty()) {
        break // Empty line means end of headers.
      }
      // Read a header line.
      val index = line.indexOf(':', 1)
      if (index != -1) {
        result.add(line.substring(0, index), line.substring(index + 1))
      } else if (line[0] == ':') {
        result.add("", line.substring(1)) // Empty header name.
      } else {
        result.add("", line) // No header name.
      }
    }
    return result.build()
  }
}
