package app.notification

import O1.b_2
import android.graphics.drawable.Drawable

internal class ImageLoadTarget(private val onErrorCallback: (Drawable?) -> Unit, private val onStartCallback: (Drawable?) -> Unit, private val onSuccessCallback: (Drawable?) -> Unit) : b_2 {

    override fun d(result: Drawable?) {
        onSuccessCallback(result)
    }

    override fun e(placeholder: Drawable?) {
        onStartCallback(placeholder)
    }

    override fun f(error: Drawable?) {
        onErrorCallback(error)
    }
}
