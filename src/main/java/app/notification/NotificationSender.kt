package app.notification

import M1.e_2
import android.content.Context

class NotificationSender(val context: Context)
    : NotificationSource {

    var notificationManager: e_2? = null

}
