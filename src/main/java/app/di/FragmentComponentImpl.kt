/*
 * Acts as the fragment-level component. A fragment's Hilt base casts it to one of the injector
 * interfaces it implements and calls the matching inject method, which sets the fragment's fields.
 * Each injection builds fresh objects (date formatters, a JavaScript bridge, an ad view factory).
 * Shared objects come from the AppComponent passed in, such as the analytics logger and the
 * JS-bridge event handler. The view-model factory is built with the same function and key set as
 * the activity component's, over the same ViewModelComponent.
 */
package app.di

import androidx.fragment.app.Fragment
import app.ads.AdItem
import app.ads.AdManagerBannerProvider
import app.ads.AdViewFactory
import app.ads.BannerAdProvider
import app.ads.MappedAdViewFactory
import app.ads.NativeAdProvider
import app.bridge.JsBridgeImpl
import kotlinx.coroutines.Dispatchers
import nl.selsaren.bravazo.valvaro.ValvaRoFragment
import valvaro.FragmentInjector
import app.dialogs.DatePickerDialogEntryPoint
import app.dialogs.ImageGalleryDialogEntryPoint
import app.dialogs.ImageLinkDialogEntryPoint
import app.downloads.DownloadsOverviewInjector
import app.login.ui.LoginFragmentComponent
import app.player.binding.MiniPlayerInjector
import app.player.binding.PlayerInjector
import app.podcast.PodcastEpisodeFragmentInjector
import app.podcast.PodcastFragmentInjector
import app.podcast.PodcastsOverviewFragmentInjector
import app.search.ui.SearchFragmentInjector
import articleui.ArticleFragmentInjector
import articleui.ArticleHiltEntryPoint
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import nl.selsaren.bravazo.article.ui.ArticleFragment
import nl.selsaren.bravazo.brivedor.ui.BriveDorFragment
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.grid.ui.GridFragment
import nl.selsaren.bravazo.player.ui.PlayerFragment
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastEpisodeFragment
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastFragment
import nl.selsaren.bravazo.podcast.ui.fragments.PodcastsOverviewFragment
import nl.selsaren.bravazo.search.ui.SearchFragment
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment
import nl.selsaren.bravazo.solrolio.ui.reader.NewspaperReaderFragment

/**
 * The fragment component: gives the fragments' Hilt bases the view-model factory and injects the fragments'
 * fields (each injector interface below is what one fragment's base casts the component to).
 */
internal class FragmentComponentImpl(
    private val appComponent: AppComponent,
    private val viewModelComponent: ViewModelComponent,
    private val fragment: Fragment,
) : FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    DatePickerDialogEntryPoint,
    ImageGalleryDialogEntryPoint,
    ImageLinkDialogEntryPoint,
    ArticleHiltEntryPoint,
    LoginFragmentComponent,
    MiniPlayerInjector,
    news.ui.NewsFragment_GeneratedInjector,
    account.ui.AccountDeletedFragment_GeneratedInjector,
    account.ui.DeleteAccountFragment_GeneratedInjector,
    SearchFragmentInjector,
    PodcastFragmentInjector,
    PodcastEpisodeFragmentInjector,
    PodcastsOverviewFragmentInjector,
    DownloadsOverviewInjector,
    PlayerInjector,
    ArticleFragmentInjector,
    FragmentInjector {

    /**
     * Uses the same function and view-model component as ActivityComponentImpl, so view models
     * requested by fragments and by the activity resolve through one key set.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        ActivityComponentImpl.hiltInternalFactoryFactory(viewModelComponent)

    /** Injects a fragment whose base is app.di.HiltFragment. */
    fun injectFragment(fragment: Fragment) {
        // Checked top to bottom with no else branch. A fragment matching none of these types gets
        // no fields set, and for a matching fragment the first is-check that fits wins.
        when (fragment) {
            is GridFragment -> {
                fragment.dateFormatter = DisplayDateFormatter()
                // adViewFactory calls requireActivity. injectFragment is reached from
                // HiltFragment.onAttach after super.onAttach, when the fragment already has its
                // activity.
                fragment.adViewManager = adViewFactory()
            }
            is BriveDorFragment -> fragment.dateFormatter = DisplayDateFormatter()
            is SolroLioFragment -> fragment.dateFormatter = DisplayDateFormatter()
            is NewspaperReaderFragment -> fragment.analytics = appComponent.analyticsProvider.get()
        }
    }

    override fun injectSearchFragment(searchFragment: SearchFragment) {
        // Each injection gets its own DisplayDateFormatter; none is shared between fragments.
        searchFragment.dateFormatter = DisplayDateFormatter()
    }

    override fun injectPodcastFragment(podcastFragment: PodcastFragment) {
        podcastFragment.dateFormatter = DisplayDateFormatter()
    }

    override fun injectPodcastEpisodeFragment(podcastEpisodeFragment: PodcastEpisodeFragment) {
        podcastEpisodeFragment.dateFormatter = DisplayDateFormatter()
    }

    override fun injectPodcastsOverviewFragment(podcastsOverviewFragment: PodcastsOverviewFragment) {
        podcastsOverviewFragment.dateFormatter = DisplayDateFormatter()
    }

    override fun inject(downloadsOverviewFragment: DownloadsOverviewFragment) {
        downloadsOverviewFragment.dateFormatter = DisplayDateFormatter()
    }

    override fun inject(playerFragment: PlayerFragment) {
        playerFragment.dateFormatter = DisplayDateFormatter()
    }

    override fun inject(fragment: ArticleFragment) {
        // A new bridge per fragment instance, but each bridge's EventProcessor wraps the app-wide
        // JsBridgeEventHandler singleton.
        fragment.bravazoJsBridge = jsBridge()
    }

    /**
     * Gets its bridge the same way as ArticleFragment, so no two fragments share one bridge
     * object.
     */
    override fun injectFragment(fragment: ValvaRoFragment) {
        fragment.bravazoJsBridge = jsBridge()
    }

    /** The JavaScript bridge of the fragment's web view: hands the page's events to the app. */
    private fun jsBridge() = JsBridgeImpl(appComponent.createPersistenceHelper(), Dispatchers.Main)

    /** Makes the ad views of the fragment's grid (with the activity as their context). */
    private fun adViewFactory(): AdViewFactory {
        // The activity, not the fragment's own context, becomes the context of every ad provider.
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val context = fragment.requireActivity()
        // Maps each AdItem subclass to its provider. Each call builds a new map and new providers.
        return MappedAdViewFactory(
            mapOf(
                AdItem.BannerAdItem::class.java to BannerAdProvider(context),
                AdItem.AdManagerBannerItem::class.java to AdManagerBannerProvider(context),
                AdItem.DisplayAdItem::class.java to NativeAdProvider(context),
            ),
        )
    }
}
