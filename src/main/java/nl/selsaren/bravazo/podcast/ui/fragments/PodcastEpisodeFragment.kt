/*
 * Shows a paged list of podcast episodes with a retry footer. The list is fed from the episode
 * view model, and item clicks, play/pause and gradient callbacks are handed to small handler
 * objects built around this fragment. onViewCreated first resets consent to its default state,
 * then wires observers, the list, the toolbar and the error view. Both observers use the view
 * lifecycle, so they stop when the view is destroyed.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import app.podcast.list.SectionAdapter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.podcast.HiltPodcastEpisodeFragment
import app.podcast.PodcastEpisodeRefreshFunction
import app.podcast.PodcastEpisodeStateRenderer
import app.state.ConsentState
import app.state.ResultState
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listing.ItemBottomSpacingDecoration
import javax.inject.Inject
import app.feed.adapters.LoadStateAdapter
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import nl.selsaren.bravazo.podcast.R
import nl.selsaren.bravazo.podcast.databinding.FragmentPodcastEpisodeBinding
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class PodcastEpisodeFragment : HiltPodcastEpisodeFragment(R.layout.fragment_podcast_episode) {

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    /**
     * Activity-scoped, so this instance is shared with other screens of the same activity; the
     * episode view model below belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    internal val podcastEpisodeViewModel: PodcastEpisodeViewModel by viewModels()

    internal val playerViewModel: PlayerViewModel by activityViewModels()

    internal val binding by viewBinding {
        FragmentPodcastEpisodeBinding.bind(requireView())
    }

    internal val adapter by lazy {
        SectionAdapter(
            ::onPodcastEpisodeClick,
            IntIgnoringFunction,
            ::onPlayOrPausePodcastEpisode,
            ::applyGradient,
            DateFormatFunction(dateFormatter)
        ).apply {
            // Runs once, when the lazy adapter is first built, so recreating the view does not
            // stack extra load-state listeners.
            addLoadStateListener(EpisodeStateHandler(this@PodcastEpisodeFragment, this))
        }
    }

    private val loadStateAdapter by lazy {
        // The footer's retry action asks the paging adapter to repeat its last failed load.
        LoadStateAdapter { adapter.retry() }
    }

    private val concatAdapter by lazy {
        // The RecyclerView must be given this combined adapter rather than the bare one, or the
        // load-state footer never appears.
        adapter.withLoadStateFooter(loadStateAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)
        setupObservers()
        setupAdapter()
        setupToolbar()
        setupErrorView()
    }

    private fun setupObservers() {
        // This submitData overload takes the view lifecycle, so submitting does not suspend and
        // stays bound to the current view.
        podcastEpisodeViewModel.playback.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        podcastEpisodeViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }
    }

    private fun setupAdapter() {
        binding.apply {
            recyclerView.adapter = concatAdapter
            recyclerView.setHasFixedSize(true)
            // Each new view gets a fresh RecyclerView, so adding the decoration here does not pile
            // up duplicates.
            recyclerView.addItemDecoration(
                ItemBottomSpacingDecoration(
                    bottomSpacing = root.resources
                        .getDimensionPixelSize(R.dimen.lastItemExtraPadding)
                )
            )
        }
    }

    override fun onDestroyView() {
        // The lazy adapters outlive the view; detaching them keeps the destroyed RecyclerView from
        // staying reachable through them.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Routes back through the dispatcher so any registered back callbacks run before the
            // default back behavior.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupErrorView() {
        binding.errorView.setActionListeners(
            firstButtonAction = PodcastEpisodeRefreshFunction(podcastEpisodeViewModel)
        )
    }

    private fun updateUi(resultState: ResultState<*>) {
        PodcastEpisodeStateRenderer(this)(resultState)
    }

    private fun onPodcastEpisodeClick(podcastEpisode: PodcastEpisode) {
        EpisodeClickHandler(this)(podcastEpisode)
    }

    private fun onPlayOrPausePodcastEpisode(podcastEpisode: PodcastEpisode) {
        PlayEpisodeFunction(this)(podcastEpisode)
    }

    private fun applyGradient(gradientDrawable: GradientDrawable) {
        EpisodeBackgroundSetter(this)(gradientDrawable)
    }
}
