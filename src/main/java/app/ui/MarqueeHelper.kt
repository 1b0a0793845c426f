/*
 * Sets up a TextView for an endlessly repeating single-line marquee, and starts scrolling only
 * when a delayed runnable selects the view 2500 ms later. The pending runnable is shared through
 * the view tag and a Ref holder, so a repeat call cancels the earlier one. The attach and detach
 * listeners read and update that same holder.
 */
package app.ui

import android.text.TextUtils
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Sets up single-line marquee behavior and applies [text].
 * Defers selection to trigger the marquee scroll and cleans up runnables on detach.
 */
object MarqueeHelper {

    fun applyMarquee(target: TextView, text: String) {
        target.apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A limit of -1 repeats the marquee indefinitely.
            marqueeRepeatLimit = -1
            isHorizontalFadingEdgeEnabled = true
            setHorizontallyScrolling(true)
        }
        target.text = text
        // Selection is cleared first, so scrolling starts again only when the delayed runnable
        // selects the view.
        target.isSelected = false

        val selectionRunnableRef = Ref.ObjectRef<Runnable?>().apply {
            element = target.getTag(R.id.marquee_select_runnable) as? Runnable
        }

        if (target.isAttachedToWindow) {
            selectionRunnableRef.element?.let(target::removeCallbacks)
            val runnable = SelectRunnable(target)
            target.postDelayed(runnable, 2500)
            target.setTag(R.id.marquee_select_runnable, runnable)
            selectionRunnableRef.element = runnable
        } else {
            target.addOnAttachStateChangeListener(
                MarqueeAttachListener(
                    view = target,
                    tagHolder = selectionRunnableRef,
                    textView = target,
                    delayMillis = 2500,
                ),
            )
        }

        // A detached view gets no detach listener here; instead the attach listener posts the
        // runnable once the view is attached.
        if (target.isAttachedToWindow.not()) {
            selectionRunnableRef.element?.let(target::removeCallbacks)
            return
        }
        target.addOnAttachStateChangeListener(
            MarqueeDetachListener(
                view = target,
                tagHolder = selectionRunnableRef,
            ),
        )
    }
}
