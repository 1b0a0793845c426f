/*
 * Defers the marquee selection until the view is attached. On attach it unregisters itself,
 * cancels any runnable recorded in the shared holder, and posts a new SelectRunnable after the
 * delay. It then records that runnable in both the view tag and the holder.
 */
package app.ui

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Waits for view attach, then schedules selection to trigger the marquee.
 */
class MarqueeAttachListener(
    private val view: View,
    private val tagHolder: Ref.ObjectRef<Runnable?>,
    private val textView: TextView,
    private val delayMillis: Long,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        tagHolder.element?.let(v::removeCallbacks)
        val runnable = SelectRunnable(textView)
        v.postDelayed(runnable, delayMillis)
        textView.setTag(R.id.marquee_select_runnable, runnable)
        tagHolder.element = runnable
    }

    override fun onViewDetachedFromWindow(v: View) {
        // No-op
    }
}
