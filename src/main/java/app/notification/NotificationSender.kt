/*
 * Holds a context and a mutable Coil Disposable slot, which stays null until a request is
 * assigned.
 */
package app.notification

import coil.request.Disposable
import android.content.Context

class NotificationSender(val context: Context)
    : NotificationSource {

    var disposable: Disposable? = null

}
