package app.optout

import android.os.Handler
import android.os.Looper
import app.compat.HandlerFactory

class MainHandler {
    companion object {
        val handler: Handler = HandlerFactory.createAsync(Looper.getMainLooper())
    }
}
