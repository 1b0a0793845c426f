/*
 * Combines two LiveData sources into one MediatorLiveData of pairs. Each change in either source
 * re-reads both current values and emits a fresh pair, so the result stays silent until both sides
 * hold a value.
 */
package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataMerge {

    // Simple version of RXJs combineLatest operator for LiveData
    fun <A, B> combineLatestPair(first: LiveData<A>, second: LiveData<B>,
    ): MediatorLiveData<Pair<A, B>> {
        val result = MediatorLiveData<Pair<A, B>>()

        result.addSource(first) { pushPairIfReady(first, second, result) }
        result.addSource(second) { pushPairIfReady(first, second, result) }

        // initial push (if both already have values)
        pushPairIfReady(first, second, result)

        return result
    }

    private fun <A, B> pushPairIfReady(
        first: LiveData<A>,
        second: LiveData<B>,
        merged: MediatorLiveData<Pair<A, B>>,
    ) {
        val a = first.value
        val b = second.value
        // A null on either side skips the emission, and the last emitted pair stays in place.
        if (a != null && b != null) {
            merged.value = Pair(a, b)
        }
    }
}

fun <A, B> LiveData<A>.combineLatestPair(second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    LiveDataMerge.combineLatestPair(this, second)
