/*
 * Shares one asynchronous main-looper Handler whose messages bypass synchronization barriers.
 */
package app.optout

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat

class MainHandler {
    companion object {
        val handler: Handler = HandlerCompat.createAsync(Looper.getMainLooper())
    }
}
