package session

import android.content.Context
import android.os.Process

/**
 * Decides which callers may browse the player service: this app itself and the system.
 */
class PackageValidator(context: Context) {
    private val packageName = context.packageName

    fun isKnownCaller(callingPackage: String, callingUid: Int): Boolean =
        callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID || callingPackage == packageName
}
