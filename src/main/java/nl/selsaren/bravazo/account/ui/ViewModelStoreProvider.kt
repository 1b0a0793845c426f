/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces the lazy on the first
 * call.
 */
package nl.selsaren.bravazo.account.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
