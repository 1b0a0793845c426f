package app.io

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * A source that limits the number of bytes read and fails when the number of bytes read does not
 * match [expectedSize].
 */
class LimitedSource(
  delegate: Source,
  private val expectedSize: Long,
  private val exact: Boolean,
) : ForwardingSource(delegate) {

  private var bytesRead = 0L

  override fun read(
    sink: Buffer,
    byteCount: Long,
  ): Long {
    var byteCount1 = byteCount
    // Once past expectedSize, every later read asks the delegate for zero bytes.
    if (bytesRead > expectedSize) {
      byteCount1 = 0 // We are not allowed to read more bytes.
    } else if (exact) {
      val remaining = expectedSize - bytesRead
      // In exact mode, the stream ends once expectedSize bytes are delivered, and a read never
      // asks past that point.
      if (remaining == 0L) return -1L
      byteCount1 = byteCount1.coerceAtMost(remaining)
    }

    return super.read(sink, byteCount1).also {
      if (it != -1L) {
        bytesRead += it
      }
    }
      .also {
        // This throws if the delegate ends early or more than expectedSize bytes arrived.
        if ((bytesRead < expectedSize && it == -1L) || bytesRead > expectedSize) {
          // Remove the bytes read past the expected size from the sink before throwing.
          if (it > 0 && bytesRead > expectedSize) {
            // With expectedSize 10 and bytesRead 12, next is 2, so all but the last 2 bytes of
            // sink are written back.
            val next = bytesRead - expectedSize
            val result = sink.size - next
            val scratch = Buffer()
            scratch.writeAll(sink)
            sink.write(scratch, result)
            scratch.clear()
          }
          throw IOException("expected $expectedSize bytes but got $bytesRead")
        }
      }
  }
}
