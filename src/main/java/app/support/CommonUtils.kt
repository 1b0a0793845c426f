/*
 * Collects unrelated top-level helpers: narrowing and clamping numbers, ASCII-only case changes
 * and comparison, argument and bounds checks, hash-name lookup with fixed-length integer encoding,
 * and an MGF1 mask built on those two. It also holds coroutine exception dispatch through
 * HandlerRegistry.handlers, dependency-definition registration, media-browse paging comparison,
 * transport-stream PCR extraction, subtitle style chaining and candidate selection. The functions
 * stand apart except that mgf1 calls getDigestAlgorithm and toFixedLengthBytes, and ValueTimeMark
 * relies on infiniteOf. The only top-level var is the nullable names array, which starts as null.
 */
package app.support

import adsclient.AdsSettings

import android.os.Bundle

import com.google.android.gms.internal.ads.Dk
import com.google.android.gms.internal.ads.Ek
import com.google.android.gms.internal.ads.FR
import com.google.android.gms.internal.ads.NZ
import com.google.android.gms.internal.ads.QZ
import com.google.android.gms.internal.ads.ab_2
import com.google.android.gms.internal.ads.kQ
import com.google.android.gms.internal.ads.mQ
import com.google.android.gms.internal.ads.tN
import com.google.android.gms.internal.ads.yQ

import crypto.Engines
import crypto.HashKind

import di.Definition

import execution.ExecutionContext

import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.Executor

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

import media.ByteReader

import org.koin.core.error.DefinitionOverrideException

import registry.HandlerRegistry

import selection.Candidate
import selection.ScoringContext

import source.ValueSource

import subtitle.TextStyle

import text.Strings

import work.TaskKey
import work.TaskSpec

/**
 * Clamps instead of wrapping: 3_000_000_000L becomes Int.MAX_VALUE and -3_000_000_000L becomes
 * Int.MIN_VALUE, where toInt() alone would keep only the low 32 bits.
 */
fun Long.toIntSaturated(): Int {
    return when {
        this > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
        this < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
        else -> toInt()
    }
}

fun Long.toIntExact(): Int {
    val result = toInt()
    // The truncated value round-trips to this Long only when it fits in an Int; for 2_147_483_648L
    // toInt() yields Int.MIN_VALUE, so the condition passed to tN.e is false.
    tN.e(this, "Out of range: %s", result.toLong() == this)
    return result
}

@Throws(GeneralSecurityException::class)
fun getDigestAlgorithm(algorithmName: HashKind): String {
    // Maps by declaration position, so reordering HashKind constants changes the chosen algorithm;
    // any ordinal from 4 upward throws.
    return when (algorithmName.ordinal) {
        0 -> "SHA-1"
        1 -> "SHA-256"
        2 -> "SHA-384"
        3 -> "SHA-512"
        else -> throw GeneralSecurityException("Unsupported hash $algorithmName")
    }
}

fun handleCoroutineException(context: ExecutionContext, exception: Throwable) {
    // Use additional extension handlers
    for (handler in HandlerRegistry.handlers) {
        // Handlers run in registry order; a failing handler is reported and the loop goes on to
        // the next one.
        try {
            handler.handleException(context, exception)
        } catch (processed: ExceptionSuccessfullyProcessed) {
            // A handler signalling ExceptionSuccessfullyProcessed ends all handling here, skipping
            // later handlers and the last-resort report below.
            return
        } catch (t: Throwable) {
            // Report exception that occurred in an exception handler
            val currentThread = Thread.currentThread()
            val hook = currentThread.uncaughtExceptionHandler
            hook.uncaughtException(
                currentThread,
                when {
                    // When the handler rethrew the very exception it was given, that exception is
                    // reported as is rather than wrapped around itself.
                    exception === t -> exception
                    else -> RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                        FR.g(this, exception)
                    }
                }
            )
        }
    }
    // Last resort handling
    try {
        // Any failure from this call is ignored so that the report to the thread's handler below
        // still happens.
        FR.g(exception, DiagnosticCoroutineContextException(context))
    } catch (t: Throwable) {
    }
    // Reached when no handler ended handling, including when the registry is empty.
    val currentThread = Thread.currentThread()
    val hook = currentThread.uncaughtExceptionHandler
    hook.uncaughtException(currentThread, exception)
}

infix fun HashSet<Definition>.addDefinition(definition: Definition) {
    // HashSet.add returns false and keeps the stored element when an equal definition is already
    // present, so a plain add cannot replace it.
    val added = add(definition)
    val options = definition.options
    if (!added && !options.allowOverride) {
        throw DefinitionOverrideException("Definition '$definition' try to override existing definition. Please use override option to fix it")
    } else if (!added && options.allowOverride) {
        // Removing first and adding again swaps the stored instance for the new one, so the latest
        // definition wins.
        remove(definition)
        add(definition)
    }
}

@JvmField
var names: Array<String>? = null

/** Upper-cases ASCII letters only; returns this string itself when it has none. */
fun String.asciiToUpperCase(): String {
    val length = length
    for (i in 0 until length) {
        // Characters before the first lowercase ASCII letter need no change, so the copy and
        // rewrite start at i, and strings without one are never copied.
        if (this[i] in 'a'..'z') {
            val charArray = toCharArray()
            for (j in i until length) {
                val c = charArray[j]
                // ASCII upper and lower case differ only in bit 0x20: 'a' (0x61) xor 0x20 is 'A'
                // (0x41). Letters outside a..z, such as accented ones, are left as they are.
                if (c in 'a'..'z') charArray[j] = (c.code xor 0x20).toChar()
            }
            return String(charArray)
        }
    }
    return this
}

fun clampFloat(value: Float, minimum: Float, maximum: Float) =
    when {
        // A NaN value fails both comparisons and is returned unchanged; if minimum exceeds
        // maximum, values below minimum still return minimum.
        value < minimum -> minimum
        value > maximum -> maximum
        else -> value
    }



inline fun clampInt(value: Int, minimum: Int, maximum: Int) =
    when {
        // When minimum > maximum the range is empty, so every value maps to a bound: clampInt(5,
        // 10, 0) returns 10 and clampInt(20, 10, 0) returns 0.
        value in minimum..maximum -> value
        value < minimum -> minimum
        else -> maximum
    }

/** Lower-cases ASCII letters only; returns this string itself when it has none. */
fun String.asciiToLowerCase(): String {
    val length = length
    for (i in 0 until length) {
        if (this[i] in 'A'..'Z') {
            val charArray = toCharArray()
            for (j in i until length) {
                val c = charArray[j]
                // Mirror of asciiToUpperCase: the copy starts at the first uppercase ASCII letter,
                // and xor 0x20 turns 'A' into 'a'.
                if (c in 'A'..'Z') charArray[j] = (c.code xor 0x20).toChar()
            }
            return String(charArray)
        }
    }
    return this
}

infix fun String.equalsIgnoreAsciiCase(other: CharSequence): Boolean {
    val length = length
    // The identity check lets the same String object match without a scan; sequences of different
    // length never match.
    if (this === other) return true
    if (length != other.length) return false
    for (i in 0 until length) {
        val c1 = this[i]
        val c2 = other[i]
        if (c1 != c2) {
            // Position of the lower-cased char after 'a'; only ASCII letters fall below 26
            val letterIndex = ((c1.code or 0x20) - 'a'.code).toChar()
            // Or-ing with 0x20 folds ASCII upper case onto lower case, so 'A' and 'a' both give 0.
            // Other characters land at 26 or above, often by wrapping: '@' gives -1, which as a
            // Char is 0xFFFF. '[' and '{' share a folded code but give 26, so they stay unequal.
            if (letterIndex >= '\u001a' || letterIndex != ((c2.code or 0x20) - 'a'.code).toChar()) return false
        }
    }
    return true
}

fun rangeEquals(
    aOffset: Int,
    bOffset: Int,
    byteCount: Int,
    a: ByteArray,
    b: ByteArray
): Boolean {
    // Offsets are not checked; aOffset + byteCount must stay within a and bOffset + byteCount
    // within b, or indexing throws. A byteCount of zero or less returns true.
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

inline fun checkArgument(detail: String, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(detail)
    }
}

/**
 * It only checks and returns Unit, so callers get no non-null value or smart cast from it.
 */
fun requireNonNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun checkNotNegative(byteCount: Int) {
    if (byteCount < 0) throw IllegalArgumentException()
}

fun checkOffsetAndCount(arrayLength: Long, offset: Long, byteCount: Long) {
    // Kotlin's infix or binds tighter than <, so the first test is (offset or byteCount) < 0, true
    // when either sign bit is set. Example: size 10, offset 4 and byteCount 7 pass the first two
    // tests, but 10 - 4 = 6 < 7 throws.
    if (offset or byteCount < 0 || offset > arrayLength || arrayLength - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            "size=$arrayLength offset=$offset byteCount=$byteCount"
        )
    }
}

operator fun TaskSpec.unaryPlus(): TaskKey {
    // Lets +spec produce a TaskKey built from the spec's id and generation.
    return TaskKey(this.id, this.generation)
}

fun infiniteOf(infiniteIfLess: Long): Long {
    // Zero counts as non-negative and maps to Durations.INFINITE.
    return if (infiniteIfLess < 0) Durations.NEG_INFINITE else Durations.INFINITE
}

/**
 * Converts a BigInteger to a big-endian byte array of exactly [size] bytes,
 * dropping a leading zero byte or left-padding with zero bytes as needed.
 *
 * @throws GeneralSecurityException if [size] is too small to represent the given BigInteger
 */
@Throws(GeneralSecurityException::class)
fun toFixedLengthBytes(x: BigInteger, size: Int): ByteArray {
    // toByteArray gives the minimal two's-complement form, which adds a leading zero byte when the
    // top bit of a positive value is set: 255 becomes [0x00, 0xFF].
    val b = x.toByteArray()
    if (b.size == size) {
        return b
    }
    if (b.size > size + 1) {
        throw GeneralSecurityException("integer too large")
    }
    // Check if the most significant bit is 0 if we have to drop a byte.
    if (b.size == size + 1) {
        // Only a zero leading byte may be dropped: 255 with size 1 becomes [0xFF], while 65535
        // with size 1 needs three bytes and already failed the size + 1 check above.
        if (b[0].toInt() != 0) {
            throw GeneralSecurityException("integer too large")
        }
        return Arrays.copyOfRange(b, 1, b.size)
    }
    // Shorter arrays are right-aligned in a zeroed buffer: 255 with size 4 gives [0, 0, 0, 0xFF].
    val res = ByteArray(size)
    System.arraycopy(b, 0, res, size - b.size, b.size)
    return res
}

/**
 * Generates a mask of [length] bytes from [bytes] with the given hash (MGF1).
 */
@Throws(GeneralSecurityException::class)
fun mgf1(bytes: ByteArray, length: Int, hash: HashKind): ByteArray {
    val algorithm: MessageDigest = Engines.messageDigest.getInstance(getDigestAlgorithm(hash))
    val hLen = algorithm.digestLength
    val mask = ByteArray(length)
    // Runs once per digest block, i from 0 to ceil(length / hLen) - 1. With length 40 and SHA-256
    // (hLen 32) i takes 0 and 1. A length of 0 still runs once with i = 0, since -1 / 32 truncates
    // to 0, and copies nothing.
    for (i in 0..(length - 1) / hLen) {
        // The same MessageDigest is reused, so each block restarts from the seed bytes followed by
        // its 4-byte big-endian counter.
        algorithm.reset()
        algorithm.update(bytes)
        algorithm.update(toFixedLengthBytes(BigInteger.valueOf(i.toLong()), /* size = */ 4))
        val digest = algorithm.digest()
        // The last block is cut to what remains: for length 40, block 1 copies min(32, 40 - 32) =
        // 8 bytes.
        System.arraycopy(
            /* src = */ digest,
            /* srcPos = */ 0,
            /* dest = */ mask,
            /* destPos = */ i * hLen,
            /* length = */ digest.size.coerceAtMost(length - i * hLen)
        )
    }
    return mask
}

fun rejectionPropagatingExecutor(executor: Executor, future: mQ): Executor {
    if (executor === kQ.INSTANCE) {
        return executor
    }
    return yQ(executor, future)
}

fun areSameOptions(options1: Bundle?, options2: Bundle?): Boolean {
    if (options1 === options2) {
        return true
    }
    // A null bundle matches another only if that one has neither paging extra, since a missing key
    // reads as -1; null and a bundle with PAGE 0 therefore differ.
    if (options1 == null) {
        return options2!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
            options2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
    }
    if (options2 == null) {
        return options1.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
            options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
    }
    // Only the PAGE and PAGE_SIZE extras are compared; any other keys are ignored.
    return options1.getInt("android.media.browse.extra.PAGE", -1) ==
        options2.getInt("android.media.browse.extra.PAGE", -1) &&
        options1.getInt("android.media.browse.extra.PAGE_SIZE", -1) ==
        options2.getInt("android.media.browse.extra.PAGE_SIZE", -1)
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, as for an exclusive end index; negative values are not
    // checked here.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun performanceConsoleUrl(projectId: String, packageName: String): String {
    // Joins projectId and packageName into the Firebase console's Performance Monitoring path.
    return Strings.concat("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", packageName)
}

/** Reads the PCR of a transport stream packet; -9223372036854775807L means no PCR was found. */
fun readPcrFromPacket(packet: ByteReader, startOfPacket: Int, pcrPid: Int): Long {
    // Each read advances packet's position, so where it ends depends on which check returned.
    packet.setPosition(startOfPacket)
    // Needs the 4-byte packet header plus the adaptation field length byte.
    if (packet.bytesLeft() < 5) {
        return -9223372036854775807L
    }
    val header = packet.readInt()
    // Bit 0x800000 of the header is the transport error indicator; errored packets yield no PCR.
    if ((0x800000 and header) != 0) {
        return -9223372036854775807L
    }
    // Bits 8 to 20 hold the 13-bit PID, which must equal pcrPid.
    if ((0x1fff00 and header) shr 8 != pcrPid) {
        return -9223372036854775807L
    }
    // The checks short-circuit in order: adaptation field present (0x20), its length at least 7
    // (one flags byte plus six PCR bytes), seven bytes remaining, and the PCR flag 0x10 set in the
    // flags byte.
    if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 &&
        (packet.readUnsignedByte() and 0x10) == 16
    ) {
        val pcrBytes = ByteArray(6)
        packet.readBytes(pcrBytes, 0, 6)
        // Rebuilds the 33-bit PCR base from four whole bytes plus the top bit of the fifth; the
        // rest of the fifth byte and the sixth, which hold the extension, are not used.
        return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
            ((pcrBytes[1].toLong() and 0xffL) shl 17) or
            ((pcrBytes[2].toLong() and 0xffL) shl 9) or
            ((pcrBytes[3].toLong() and 0xffL) shl 1) or
            ((pcrBytes[4].toLong() and 0xffL) shr 7)
    }
    return -9223372036854775807L
}

/**
 * Any other value, including negatives, is returned as given.
 */
fun ValueSource.resolveValue(value: Int): Int {
    // -1234567890 marks a value that was not given explicitly
    if (value == -1234567890) {
        return defaultValue()
    }
    return value
}

fun resolveStyle(style: TextStyle?, styleIds: Array<String>?, globalStyles: Map<String, TextStyle>): TextStyle? {
    // With no inline style, the result comes only from globalStyles: null ids give null, one id
    // gives that shared entry itself (null if absent), and several ids give a fresh TextStyle that
    // inherits each entry in array order. An empty ids array falls through and returns null.
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        if (styleIds.size == 1) {
            return globalStyles[styleIds[0]]
        }
        if (styleIds.size > 1) {
            val chainedStyle = TextStyle()
            for (id in styleIds) {
                chainedStyle.inherit(globalStyles[id])
            }
            return chainedStyle
        }
    } else {
        // A non-null style is changed in place and returned, so the caller's object receives the
        // global entries; null or empty ids leave it untouched.
        if (styleIds != null && styleIds.size == 1) {
            style.inherit(globalStyles[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.inherit(globalStyles[id])
            }
        }
    }
    return style
}

fun Candidate.shouldReplace(current: Candidate?, context: ScoringContext): Boolean {
    // && binds tighter than ||. This replaces current when nothing is held, or when a Strong
    // candidate meets a Weak one. Unless a Weak one meets a Strong one, it also replaces when key
    // or index differs or current scores higher. Example: two Strong candidates with the same key
    // and index, current scoring 5 and this 3, give true.
    return current == null ||
        current is Candidate.Weak && this is Candidate.Strong ||
        (this !is Candidate.Weak || current !is Candidate.Strong) &&
        (key != current.key || index != current.index || current.score(context) > score(context))
}

fun codeForOrdinal(ordinal: Int): Int {
    val codes = intArrayOf(1, 2, 3)
    for (code in codes) {
        // Returns ordinal + 1 for ordinals 0 to 2; any other ordinal, such as 7 or -1, gives 1.
        if (code - 1 == ordinal) {
            return code
        }
    }
    return 1
}

fun selectAdsExecutor(): Dk {
    val settings = AdsSettings.instance
    // U4 is tested before T4, so Ek.c wins when both are true; each flag value is cast to Boolean,
    // and a non-Boolean value throws ClassCastException.
    if (settings.flags.a(ab_2.U4) as Boolean) {
        return Ek.c
    }
    if (settings.flags.a(ab_2.T4) as Boolean) {
        return Ek.a
    }
    return Ek.e
}

fun wrap(source: QZ): NZ {
    return NZ(source)
}
