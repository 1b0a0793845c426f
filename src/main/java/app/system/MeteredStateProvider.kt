/*
 * Supplies a mutable Boolean StateFlow holding the metered network state.
 */
package app.system

import kotlinx.coroutines.flow.MutableStateFlow

interface MeteredStateProvider {
    fun getMetered(): MutableStateFlow<Boolean>
}
