package app.di

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of an `@AndroidEntryPoint` fragment that has no base of its own: owns the fragment
 * component, injects the fragment's fields on attach and gives `by viewModels()` the Hilt
 * view-model factory.
 */
abstract class HiltFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectFragment(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
