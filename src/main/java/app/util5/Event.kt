package app.util5

import androidx.lifecycle.Observer

class Event<out T>(private val content: T) {
    var consumed = false
        private set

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
