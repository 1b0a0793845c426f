/*
 * A Timber tree that forwards only error-priority logs that carry a throwable to Crashlytics,
 * sending both the message and the exception.
 */
package app.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import timber.log.Timber

/** Reports logged errors to Crashlytics, skipping network failures. */
class CrashlyticsTree : Timber.Tree()
{
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?)
    {
        if(priority == Log.ERROR)
        {
            val crashlytics = FirebaseCrashlytics.getInstance()

            // A null throwable sends nothing, not even the message. The listed network exceptions
            // are skipped, and so are their subclasses, because `is` matches subtypes.
            if(throwable != null && throwable !is ConnectException && throwable !is NoRouteToHostException && throwable !is PortUnreachableException && throwable !is SocketException && throwable !is SocketTimeoutException && throwable !is UnknownHostException && throwable !is UnknownServiceException)
            {
                crashlytics.log(message)
                crashlytics.recordException(throwable)
            }
        }
    }
}
