/*
 * Gives each list row its own lifecycle. The adapter calls attach when the row is shown, which
 * moves it to STARTED and subscribes it to the lifecycle owner of the view tree. It calls detach
 * when the row is hidden, which drops it back to CREATED and unsubscribes it. If that owner is
 * destroyed while the row is subscribed, the row detaches and ends in DESTROYED.
 */
package app.webview

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Позвояет получить владельца жизненного цикла.
 */
abstract class LifecycleViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleOwner, DefaultLifecycleObserver {

    val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    open fun attach() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // следим за жизненным циклом владельца, к которому прикреплена вью
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    open fun detach() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    override fun onResume(source: LifecycleOwner) {
    }

    override fun onDestroy(source: LifecycleOwner) {
        detach()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


    /**
     * Looked up once, on the first attach or detach, and kept from then on, null included.
     */
    private val lifecycleOwner by lazy {
        view.findViewTreeLifecycleOwner()
    }
}
