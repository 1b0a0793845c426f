/*
 * Small helpers for building requests: SQL-style placeholder lists, a bearer authorization header
 * from the session token, and HMAC algorithm names from hash types.
 */
package utils

import app.model.Session
import com.google.crypto.tink.subtle.Enums.HashType
import java.security.NoSuchAlgorithmException

internal fun StringBuilder.appendPlaceholders(count: Int) {
    repeat(count) {
        this.append("?")
        // Adds a comma after every mark except the last, so a count of 3 gives "?,?,?". A count of
        // zero or less appends nothing.
        if (it < count - 1) this.append(",")
    }
}

fun Session.bearerHeader(): Pair<String, String> = Pair("Authorization", "Bearer $token")

// Maps the hash type's ordinal to the matching JCE HMAC algorithm name.
@Throws(NoSuchAlgorithmException::class)
fun HashType.hmacAlgorithmName(): String {
    // Any other ordinal throws NoSuchAlgorithmException, which callers must handle.
    return when (ordinal) {
        1 -> "HmacSha1"
        3 -> "HmacSha256"
        4 -> "HmacSha512"
        else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $this")
    }
}
