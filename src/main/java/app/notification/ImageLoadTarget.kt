/*
 * A Coil Target that forwards each load event (start, success, error) unchanged to its own lambda.
 * Callers therefore supply plain functions instead of subclassing Target.
 */
package app.notification

import android.graphics.drawable.Drawable
import coil.target.Target

internal class ImageLoadTarget(private val onErrorCallback: (Drawable?) -> Unit, private val onStartCallback: (Drawable?) -> Unit, private val onSuccessCallback: (Drawable?) -> Unit) : Target {

    override fun onSuccess(result: Drawable) {
        onSuccessCallback(result)
    }

    override fun onStart(placeholder: Drawable?) {
        onStartCallback(placeholder)
    }

    override fun onError(error: Drawable?) {
        onErrorCallback(error)
    }
}
