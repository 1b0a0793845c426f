/*
 * Calls the supplier on every invoke and casts the result; anything that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package nl.selsaren.bravazo.account.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val fragmentSupplier: () -> Any,
) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = fragmentSupplier.invoke() as ViewModelStoreOwner
}
