/*
 * Adds a Fragment extension that builds a ViewModelLazy from the given class and producers. The
 * ViewModel is created only when the lazy value is first read.
 */
package app.util4

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object FragmentViewModels {
    @JvmStatic
    fun <VM : ViewModel> Fragment.viewModels(
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        extrasProducer: () -> CreationExtras,
        factoryProducer: () -> ViewModelProvider.Factory,
    ): ViewModelLazy<VM> {
        // ViewModelLazy takes the factory producer before the extras producer, so those two
        // arguments are swapped here.
        return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

}
