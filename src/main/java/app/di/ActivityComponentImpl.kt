/*
 * Acts as the activity-level component. It fills MainActivity's consent and analytics fields from
 * the app component, hands Hilt its view-model factory factory, and builds a FragmentComponentImpl
 * for a fragment. The activity component, its fragment components and the view-model factories all
 * work over the AppComponent and ViewModelComponent given at construction, so the singletons
 * memoized there are the same objects everywhere. A fragment builder must receive its fragment
 * before build is called. The companion's factory function and view-model key set are reused by
 * FragmentComponentImpl, so activities and fragments resolve view models through the same keys.
 */
package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import nl.selsaren.bravazo.MainActivity

/** The activity component: injects the main activity and builds the components of its fragments. */
internal class ActivityComponentImpl(
    private val appComponent: AppComponent,
    private val viewModelComponent: ViewModelComponent,
    private val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * consentProvider and vendorConsentManager come from AppComponent functions that are not
     * memoized there, so each injection calls ConsentModule again. analytics comes from a memoized
     * provider and is the single app-wide logger.
     */
    fun injectMainActivity(activity: MainActivity) {
        activity.consentProvider = appComponent.consentPlatform()
        activity.vendorConsentManager = appComponent.vendorConsentManager()
        activity.analytics = appComponent.analyticsProvider.get()
    }

    /**
     * Builds a new factory factory per call, but always over the same viewModelComponent builder
     * and key set.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        hiltInternalFactoryFactory(viewModelComponent)

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        // Holds the fragment between the fragment() and build() calls. Each
        // fragmentComponentBuilder call makes its own builder object with its own slot.
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        // checkNotNull throws IllegalStateException if fragment() was not called before build().
        override fun build(): FragmentComponent =
            FragmentComponentImpl(appComponent, viewModelComponent, checkNotNull(fragment))
    }

    companion object {
        /** The Hilt view-model factory's factory: the keys of all view models and their component builder. */
        fun hiltInternalFactoryFactory(viewModelComponent: ViewModelComponent): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                VIEW_MODEL_KEYS,
                viewModelComponent.viewModelComponentBuilder(),
            )

        /**
         * Fully qualified class names of the view models the Hilt factory may create. A requested
         * view model whose class name is not in this set goes to the fallback factory instead, so
         * a moved or renamed view model class no longer matches its entry here.
         */
        private val VIEW_MODEL_KEYS: Set<String> = setOf(
            "nl.selsaren.bravazo.account.ui.AccountViewModel",
            "nl.selsaren.bravazo.article.viewmodels.ArticleViewModel",
            "nl.selsaren.bravazo.account.ui.authentication.AuthenticationViewModel",
            "nl.selsaren.bravazo.bootstrap.ui.BootstrapViewModel",
            "nl.selsaren.bravazo.news.ui.BottomMenuViewModel",
            "nl.selsaren.bravazo.dialogs.ui.DatePickerDialogViewModel",
            "nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel",
            "nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel",
            "nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordViewModel",
            "nl.selsaren.bravazo.valvaro.ValvaRoViewModel",
            "nl.selsaren.bravazo.grid.ui.GridViewModel",
            "nl.selsaren.bravazo.dialogs.ui.ImageGalleryDialogViewModel",
            "nl.selsaren.bravazo.dialogs.ui.ImageLinkDialogViewModel",
            "nl.selsaren.bravazo.account.ui.login.LoginViewModel",
            "nl.selsaren.bravazo.core.viewmodels.MainViewModel",
            "nl.selsaren.bravazo.core.viewmodels.NavigationViewModel",
            "nl.selsaren.bravazo.news.ui.NewsfeedViewModel",
            "nl.selsaren.bravazo.solrolio.ui.SolroLioPagerViewModel",
            "nl.selsaren.bravazo.solrolio.ui.SolroLioViewModel",
            "nl.selsaren.bravazo.onboarding.ui.OnboardingViewModel",
            "nl.selsaren.bravazo.player.ui.PlayerViewModel",
            "nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel",
            "nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel",
            "nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel",
            "nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel",
            "nl.selsaren.puzzle.ui.PuzzleViewModel",
            "nl.selsaren.bravazo.account.ui.register.RegisterViewModel",
            "nl.selsaren.bravazo.search.ui.SearchViewModel",
            "nl.selsaren.bravazo.core.viewmodels.SelectorDialogViewModel",
            "nl.selsaren.bravazo.onboarding.ui.SelectorSlideViewModel",
            "nl.selsaren.bravazo.brivedor.ui.BriveDorViewModel",
        )
    }
}
