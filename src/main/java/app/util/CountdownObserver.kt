package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class CountdownObserver(
    private val delegate: Observer<Any>,
    private val counter: Ref.IntRef,
    private val mergedData: LiveData<Any>,
) : Observer<Any> {

    override fun onChanged(value: Any) {
        delegate.onChanged(value)

        // Stop receiving updates once the target number of updates was received
        val targetCount = 2
        if (++counter.element == targetCount) mergedData.removeObserver(this)
    }
}
