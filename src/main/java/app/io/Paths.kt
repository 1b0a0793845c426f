package app.io

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path

private val SLASH = "/".encodeUtf8()
private val BACKSLASH = "\\".encodeUtf8()
private val SLASH_OR_BACKSLASH = "/\\".encodeUtf8()
private val DOT = ".".encodeUtf8()
private val DOT_DOT = "..".encodeUtf8()

/**
 * Returns the length of the root path segment(s) or -1 if there is none. Possible root values:
 * * "" - relative paths have no root
 * * "/" - Unix absolute path
 * * "\" - current drive on Windows
 * * "C:\" - regular absolute Windows path
 * * "\\" - UNC path
 */
internal fun Path.rootLength(): Int {
  // An empty path has no root.
  if (bytes.size == 0) return -1

  if (bytes[0] == '/'.code.toByte()) return 1

  if (bytes[0] != '\\'.code.toByte()) {
    // If the path looks like 'C:\...' then it is an absolute path with the prefix
    // 'C:\'.
    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
      val c = bytes[0].toInt().toChar()
      // Only an ASCII letter counts as a drive, so "1:\x" is relative.
      if (c in 'a'..'z' || c in 'A'..'Z') {
        return 3
      }
    }
    return -1
  } else if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
    val uncRootEnd = bytes.indexOf(BACKSLASH, fromIndex = 2)
    // For "\\server\share" the root ends at the backslash at index 8; with no later backslash, the
    // whole path is root.
    return if (uncRootEnd == -1) bytes.size else uncRootEnd
  }

  return 1 // slash rooted
}

/**
 * Resolves [child] against [base]; a [child] that is absolute or has a volume letter is returned
 * unchanged.
 */
fun resolve(
  base: Path,
  child: Path,
  normalize: Boolean,
): Path {
  // If 'child' is absolute then discard the base path.
  if (child.rootLength() != -1 || child.volumeLetter != null) return child

  // The separator comes from base if base has one, then from child, then the platform default; '/'
  // wins when both kinds appear.
  val volume = base.findRootSlash() ?: child.findRootSlash() ?: slashForString(Path.DIRECTORY_SEPARATOR)

  val mutableResult = Buffer()
  mutableResult.write(base.bytes)
  // An empty base adds no separator, so the result is child alone, normalized.
  if (mutableResult.size > 0L) {
    mutableResult.write(volume)
  }
  mutableResult.write(child.bytes)

  return mutableResult.normalize(normalize)
}

private fun Path.findRootSlash(): ByteString? = when {
  bytes.indexOf(SLASH) != -1 -> SLASH
  bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
  else -> null
}

/**
 * Reads this buffer as a path. Leading separators and a drive letter are kept, "." and empty
 * components are dropped, and with [normalize] ".." components remove their predecessor.
 */
internal fun Buffer.normalize(
  normalize: Boolean,
): Path {
  val r = Buffer()

  var slash: ByteString? = null
  var c = 0
  // Consumes all leading separators; the first one fixes which separator the result uses.
  while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
    val byte = readByte()
    slash = slash ?: slashForByte(byte)
    c++
  }

  // Two or more leading backslashes mean UNC; "//a" collapses to "/a".
  val windowsUncPath = c >= 2 && slash == BACKSLASH
  if (windowsUncPath) {
    // UNC path: keep both leading backslashes.
    r.write(slash!!)
    r.write(slash)
  } else if (c > 0) {
    r.write(slash!!)
  } else {
    // No leading separator: pick the separator and keep a leading drive letter, if any.
    val dd = indexOfElement(SLASH_OR_BACKSLASH)
    if (slash == null) {
      slash = if (dd == -1L) {
        slashForString(Path.DIRECTORY_SEPARATOR)
      } else {
        slashForByte(this[dd])
      }
    }
    if ((slash == BACKSLASH) && (size >= 2L) && (this[1] == ':'.code.toByte())) {
      val c1 = this[0].toInt().toChar()
      if (('a'.code <= c1.code && c1.code <= 'z'.code) || ('A'.code <= c1.code && c1.code <= 'Z'.code)) {
        // r.write moves bytes out of this buffer: "c:\" consumes three bytes, while "c:foo" keeps
        // only "c:".
        if (dd == 2L) { // "c:\"
          r.write(this, 3L)
        } else { // "c:"
          r.write(this, 2L)
        }
      }
    }
  }

  // Any root or drive prefix written so far makes the path absolute for ".." handling.
  val isAbsolute = r.size > 0L
  val segments = mutableListOf<ByteString>()
  while (!exhausted()) {
    val dd1 = indexOfElement(SLASH_OR_BACKSLASH)
    val segment = when (dd1) {
      -1L -> readByteString(size)
      else -> readByteString(dd1).also { readByte() }
    }
    when {
      // With normalize, "a/b/../c" gives "a/c", "../a" keeps its "..", and "/../a" gives "/a".
      segment == DOT_DOT -> when {
        // A ".." at the start of an absolute path is dropped.
        isAbsolute && segments.isEmpty() -> Unit
        normalize && (isAbsolute || (segments.isNotEmpty() && segments.last() != DOT_DOT)) -> when {
          // If this is the root segment of a UNC path, we can't go higher.
          windowsUncPath && segments.size == 1 -> Unit
          segments.isEmpty() -> Unit
          // Remove previous component.
          else -> segments.removeAt(segments.lastIndex)
        }
        // Keep the "..".
        else -> segments.add(segment)
      }
      // Ignore "." and empty components.
      segment != DOT && segment != ByteString.EMPTY -> segments.add(segment)
    }
  }

  val segmentCount = segments.size
  for (i in 0 until segmentCount) {
    if (i > 0) r.write(slash!!)
    r.write(segments[i])
  }
  // A path with no root and no segments becomes ".".
  if (r.size == 0L) r.write(DOT)

  return Path(r.readByteString(r.size))
}

/**
 * Returns the separator for [byte], which must be '/' or '\'.
 */
private fun slashForByte(byte: Byte): ByteString = when (byte) {
  // 47 and 92 are the ASCII codes of '/' and '\'.
  47.toByte() -> SLASH
  92.toByte() -> BACKSLASH
  else -> throw IllegalArgumentException("not a directory separator: $byte")
}

/**
 * Any string other than "/" or "\" throws IllegalArgumentException.
 */
private fun slashForString(string: String): ByteString = when (string) {
  "/" -> SLASH
  "\\" -> BACKSLASH
  else -> throw IllegalArgumentException("not a directory separator: $string")
}
