/*
 * Wraps a LiveData payload so it is handled once. Both getContentIfNotHandled and EventObserver
 * set consumed on the first read and give nothing afterwards, while value always returns the
 * content.
 */
package app.util5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class Event<out T>(private val content: T) {
    var consumed = false
        private set

    val value: T get() = content

    fun getContentIfNotHandled(): T? = if (!consumed) {
        consumed = true
        content
    } else null

    class EventObserver<T>(private val handler: (T) -> Unit) : Observer<Event<T>> {
        override fun onChanged(value: Event<T>) {
            val e = if (!value.consumed) {
                value.consumed = true
                value.content
            } else null
            e?.let {
                handler.invoke(it)
            }
        }
    }
}

/**
 * Attaches an EventObserver, so the handler runs only for events not yet consumed.
 */
fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, handler: (T) -> Unit) =
    observe(owner, Event.EventObserver(handler))
