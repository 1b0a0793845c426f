/*
 * Shows a paged podcast overview list with a load-state footer, pull-to-refresh, an error view
 * action and a toolbar menu. Episode and podcast clicks from the section adapter go to the
 * navigation view model, and play requests go to the activity-scoped player view model. The
 * adapters are lazy fragment properties, first built in onViewCreated and reused if the view is
 * recreated. For that reason onDestroyView detaches them from the recycler view before the view
 * goes away.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.ConsentType
import app.feed.adapters.LoadStateAdapter
import app.menu.MenuClickHandler
import app.podcast.HiltPodcastsOverviewFragment
import app.podcast.PodcastsOverviewRefreshFunction
import app.podcast.initObservers
import app.podcast.list.SectionAdapter
import app.state.ConsentState
import app.ui.listing.ItemBottomSpacingDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import news.ui.NavigationMenuClickListener
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import nl.selsaren.bravazo.podcast.R
import nl.selsaren.bravazo.podcast.databinding.FragmentPodcastsOverviewBinding
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastsOverviewViewModel

@AndroidEntryPoint
class PodcastsOverviewFragment :
    HiltPodcastsOverviewFragment(R.layout.fragment_podcasts_overview) {

    /**
     * Bound from the fragment's view, so it is usable only while that view exists.
     */
    internal val binding by viewBinding(FragmentPodcastsOverviewBinding::bind)

    /**
     * Scoped to this fragment, unlike the activity-scoped models, which are shared with other
     * fragments of the same activity.
     */
    internal val podcastsOverviewViewModel by viewModels<PodcastsOverviewViewModel>()

    /**
     * Injected by Hilt before the view is created. The lazy adapter reads it through a bound
     * reference, so touching the adapter earlier would throw an uninitialized-property exception.
     */
    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    private val mainViewModel by activityViewModels<MainViewModel>()

    internal val playerViewModel by activityViewModels<PlayerViewModel>()

    val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * Built once per fragment instance from the click and play callbacks below plus the date
     * formatting function.
     */
    internal val adapter by lazy {
        SectionAdapter(
            ::onPodcastEpisodeClick,
            ::onPodcastClick,
            ::onPlayOrPausePodcastEpisode,
            PodcastFragmentIgnoreDrawable.instance,
            dateFormatter::formatDateAs
        )
    }

    /**
     * The footer receives a refresh action bound to this fragment.
     */
    private val footerAdapter by lazy {
        LoadStateAdapter(
            PodcastsOverviewFragmentRefresh(this)
        )
    }

    /**
     * withLoadStateFooter places the footer after the list and feeds it the adapter's append load
     * state.
     */
    private val concatAdapter by lazy {
        adapter.withLoadStateFooter(footerAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each time the view is created, the shared consent state is reset to Default.
        mainViewModel.updateState(ConsentState.Default)

        mainViewModel.updateState(ConsentState.Default)

        // Observers run in the view lifecycle scope, so their coroutine is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            initObservers()
        }

        with(binding) {
            recyclerView.run {
                // Inside run, this sets the RecyclerView's adapter to the combined adapter, not
                // the fragment's own adapter property.
                adapter = concatAdapter
                setHasFixedSize(true)
                // The bottom spacing per item comes from a dimension resource, read through the
                // root view's resources.
                addItemDecoration(
                    ItemBottomSpacingDecoration(
                        root.resources.getDimensionPixelSize(R.dimen.default_grid_margin_with_player)
                    )
                )
            }

            // A pull-to-refresh calls onRefresh, which only clears the section adapter.
            swipeRefreshLayout
                .setOnRefreshListener(::onRefresh)

            // The error view's first button runs the overview refresh function bound to this
            // fragment.
            errorView.setActionListeners(
                firstButtonAction = PodcastsOverviewRefreshFunction(this@PodcastsOverviewFragment)
            )

            toolbar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        }

        // Navigation clicks go to onNavigationClick, which opens the menu through the navigation
        // view model.
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        binding.toolbar.menu.run {
            this.findItem(R.id.navigation_action_podcasts)
                .setOnMenuItemClickListener(
                    NavigationMenuClickListener(
                        1, this@PodcastsOverviewFragment
                    )
                )
            this.findItem(R.id.navigation_action_deeplink).setOnMenuItemClickListener(
                MenuClickHandler(this@PodcastsOverviewFragment)
            )
            // Search opens the search destination. Returning true marks the menu click as handled.
            this.findItem(R.id.searchInOverview).setOnMenuItemClickListener {
                findNavController().navigate(R.id.searchFragment)
                true
            }
        }

        // Reports the screen view with the PodcastsOverview consent type on every view creation.
        podcastsOverviewViewModel.trackScreenView(ConsentType.PodcastsOverview)
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the recycler is unhooked from them before the view is
        // torn down. This keeps the adapters from holding on to a destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Episode taps navigate to the episode screen by id rather than starting playback.
     */
    private fun onPodcastEpisodeClick(episode: PodcastEpisode) {
        navigationViewModel.navigateToPodcastEpisode(episode.id)
    }

    private fun onPodcastClick(podcastId: Int) {
        navigationViewModel.navigateToPodcast(podcastId)
    }

    /**
     * The play button hands the episode to the shared player view model, so playback is not tied
     * to this fragment's view.
     */
    private fun onPlayOrPausePodcastEpisode(episode: PodcastEpisode) {
        playerViewModel.playEpisode(episode)
    }

    /**
     * Clearing the adapter is the whole refresh step here.
     */
    private fun onRefresh() {
        adapter.clear()
    }

    private fun onNavigationClick(view: View) {
        navigationViewModel.openMenu()
    }
    
}
