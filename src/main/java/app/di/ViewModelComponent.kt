/*
 * Acts as Hilt's activity-retained component: it holds one retained lifecycle and hands out
 * builders. The activity builder records the activity and builds an ActivityComponentImpl from the
 * application component and this component. The view-model builder records a saved-state handle
 * and a view-model lifecycle, then builds a ViewModelComponent2 from them. Each builder needs its
 * setters called before build; a missing value makes checkNotNull throw IllegalStateException.
 */
package app.di

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The activity-retained component: outlives configuration changes of the activity and builds its activity
 * components and the view-model components.
 */
internal class ViewModelComponent(private val appComponent: AppComponent) :
    ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Created once per retained component, so every caller of getActivityRetainedLifecycle
     * receives the same instance.
     */
    private val lifecycle = RetainedLifecycleImpl()

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    /**
     * Each call returns a fresh builder, so builders from separate calls never share a recorded
     * activity.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

        override fun build(): ActivityComponent =
            ActivityComponentImpl(appComponent, this@ViewModelComponent, checkNotNull(activity))
    }

    /** Builds a [ViewModelComponent2] for each view model the Hilt factory creates. */
    fun viewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null
        private var viewModelLifecycle: ViewModelLifecycle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder =
            apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
            apply { this.viewModelLifecycle = viewModelLifecycle }

        // The return type names Hilt's ViewModelComponent in full because, inside this class, the
        // simple name refers to this class itself.
        override fun build(): dagger.hilt.android.components.ViewModelComponent = ViewModelComponent2(
            appComponent,
            this@ViewModelComponent,
            checkNotNull(viewModelLifecycle),
            checkNotNull(savedStateHandle),
        )
    }
}
