package app.ui

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * When the view detaches, removes the pending selection runnable.
 */
class MarqueeDetachListener(
    private val view: View,
    private val tagHolder: Ref.ObjectRef<Runnable?>,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // No-op
    }

    override fun onViewDetachedFromWindow(v: View) {
        // One-shot: it unregisters on first detach, then cancels any pending selection so it never
        // runs on a detached view.
        view.removeOnAttachStateChangeListener(this)
        tagHolder.element?.let(v::removeCallbacks)
    }
}
