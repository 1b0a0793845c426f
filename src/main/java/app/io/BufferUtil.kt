package app.io

import okio.Buffer
import okio.Options
import okio.Segment

/**
 * Lowercase hex digits; a nibble's value is its index.
 */
internal val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Returns true if the bytes starting at `segmentPos` in `segment` are equal to
 * `bytes[1 until bytesOffset]`, following the segment chain as needed.
 */
fun rangeEquals(
  segment: Segment,
  segmentPos: Int,
  bytes: ByteArray,
  bytesOffset: Int,
): Boolean {
  var segment = segment
  var bytesOffset1 = segmentPos
  var segmentLimit = segment.limit
  var segmentData = segment.data

  // Starts at 1, so bytes[0] is never compared.
  var i = 1
  while (i < bytesOffset) {
    // At a segment's limit, comparison continues in the next linked segment.
    if (bytesOffset1 == segmentLimit) {
      segment = segment.next!!
      bytesOffset1 = segment.pos
      segmentLimit = segment.limit
      segmentData = segment.data
    }
    if (segmentData[bytesOffset1] != bytes[i]) return false
    bytesOffset1++
    i++
  }

  return true
}

/**
 * newline is the index of '\n'. For "ab\r\n" with newline 3, it reads "ab" and skips 2 bytes;
 * newline 0 reads "" and skips 1.
 */
fun Buffer.readUtf8Line(newline: Long) = if (newline > 0 && this[newline - 1] == '\r'.code.toByte()) {
  // Read everything until '\r\n', then skip the '\r\n'.
  val result = readString(newline - 1L, Charsets.UTF_8)
  skip(2L)
  result
} else {
  // Read everything until '\n', then skip the '\n'.
  val result = readString(newline, Charsets.UTF_8)
  skip(1L)
  result
}

fun Buffer.selectPrefix(
  options: Options,
  selectTruncated: Boolean,
): Int {
  // An empty buffer matches nothing, so it gives truncated or not found depending on
  // selectTruncated.
  val head = this.head ?: return if (selectTruncated) SELECT_TRUNCATED else SELECT_NOT_FOUND
  var currentSegment: Segment? = head
  var pos = head.pos
  var data = head.data
  var limit = head.limit

  val trie: IntArray = options.trie
  var trieIndex = 0

  var prefixIndex = SELECT_NOT_FOUND

  navigateTrie@ while (true) {
    // Each trie node starts with a scan or select count, then the option index it completes, or -1
    // if none.
    val scanOrSelect = trie[trieIndex++]
    val possiblePrefixIndex = trie[trieIndex++]
    if (possiblePrefixIndex != SELECT_NOT_FOUND) {
      prefixIndex = possiblePrefixIndex
    }

    if (currentSegment == null) {
      // Input ran out after this node's prefix index was recorded.
      break@navigateTrie
    }

    // A negative count scans that many literal bytes; a non-negative count selects one byte among
    // that many choices.
    if (scanOrSelect < 0) {
      // Scan: take multiple matching bytes from the buffer.

      val scanByteCount = -1 * scanOrSelect
      val trieLimit = trieIndex + scanByteCount
      while (true) {
        val byte = data[pos++].toInt() and 0xff
        if (byte != trie[trieIndex++]) return prefixIndex // Fail 'cause we've got a mismatch.

        val scanComplete = trieIndex == trieLimit
        if (pos == limit) {
          currentSegment = currentSegment!!.next!!

          pos = currentSegment.pos
          data = currentSegment.data
          limit = currentSegment.limit

          // Buffer segments form a ring, so getting back to head means every byte was consumed.
          if (currentSegment === head) {
            // Input ended in the middle of a scan, so only a truncated prefix matched.
            if (!scanComplete) break@navigateTrie
            currentSegment = null // We were exhausted at the end of the scan.
          }
        }

        if (scanComplete) {
          val nextStep = trie[trieIndex]
          // A non-negative step is a final option index; a negative step is the negated position
          // of the next node.
          if (nextStep >= 0) return nextStep
          trieIndex = -nextStep // Fast-forward to next node.
          break
        }
      }
    } else {
      val selectChoiceCount = scanOrSelect

      // Select: take one byte from the buffer and find a match.

      val b = data[pos++].toInt() and 0xff
      val selectLimit = trieIndex + selectChoiceCount
      while (true) {
        if (trieIndex == selectLimit) return prefixIndex // No matching byte: fail.
        if (b == trie[trieIndex]) {
          val nextStep = trie[trieIndex + selectChoiceCount]

          if (pos == limit) {
            currentSegment = currentSegment!!.next!!

            pos = currentSegment.pos
            data = currentSegment.data
            limit = currentSegment.limit

            if (currentSegment === head) {
              currentSegment = null // We were exhausted at the end of the select.
            }
          }

          if (nextStep >= 0) return nextStep
          trieIndex = -nextStep // Fast-forward to next node.
          break
        }
        trieIndex++
      }
    }
  }

  // This is reached only when input ran out before a terminal: truncated if asked for, else the
  // longest prefix found.
  return if (selectTruncated) SELECT_TRUNCATED else prefixIndex
}

public const val SELECT_NOT_FOUND: Int = -1

public const val SELECT_TRUNCATED: Int = -2
