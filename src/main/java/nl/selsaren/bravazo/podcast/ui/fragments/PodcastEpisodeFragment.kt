package nl.selsaren.bravazo.podcast.ui.fragments

import app.podcast.list.SectionAdapter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.state.ConsentState
import dagger.hilt.android.AndroidEntryPoint
import dateformat.formatDateAs
import app.ui.listing.ItemBottomSpacingDecoration
import javax.inject.Inject
import app.feed.adapters.LoadStateAdapter
import nl.selsaren.bravazo.core.model.ResultState
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core_ui.component.model.PodcastEpisode
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import nl.selsaren.bravazo.podcast.R
import nl.selsaren.bravazo.podcast.databinding.FragmentPodcastEpisodeBinding
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastEpisodeViewModel
import viewbindingdelegate.ViewBindingMode
import viewbindingdelegate.viewBinding

@AndroidEntryPoint
class PodcastEpisodeFragment : Fragment(R.layout.fragment_podcast_episode) {

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    private val mainViewModel: MainViewModel by activityViewModels()

    private val podcastEpisodeViewModel: PodcastEpisodeViewModel by viewModels()

    private val playerViewModel: PlayerViewModel by activityViewModels()

    private val binding by viewBinding(ViewBindingMode.VIEW) {
        FragmentPodcastEpisodeBinding.bind(requireView())
    }

    private val adapter by lazy {
        SectionAdapter(
            onItemClicked = ::onPodcastEpisodeClick,
            imageAspectRatio = {},
            onPlayOrPauseClicked = ::onPlayOrPausePodcastEpisode,
            applyGradientResult = ::applyGradient,
            dateStringProviderFunction = dateFormatter::formatDateAs
        ).apply {
            addListener(EpisodeStateHandler(this@PodcastEpisodeFragment, this))
        }
    }

    private val loadStateAdapter by lazy {
        LoadStateAdapter { adapter.retry() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.promptConsent(ConsentState.Default)
        setupObservers()
        setupAdapter()
        setupToolbar()
        setupErrorView()
    }

    private fun setupObservers() {
        podcastEpisodeViewModel.playback.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
        podcastEpisodeViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }
    }

    private fun setupAdapter() {
        binding.apply {
            recyclerView.adapter = adapter.withLoadStateFooter(loadStateAdapter)
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(
                ItemBottomSpacingDecoration(
                    bottomSpacing = root.resources
                        .getDimensionPixelSize(R.dimen.lastItemExtraPadding)
                )
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupErrorView() {
        binding.errorView.showError(
            onClickListener = podcastEpisodeViewModel::refresh
        )
    }

    private fun updateUi(resultState: ResultState) {
        binding.progressIndicator.isVisible = resultState is ResultState.Loading
        binding.errorView.isVisible = resultState is ResultState.Error
    }

    private fun onPodcastEpisodeClick(podcastEpisode: PodcastEpisode) {
        podcastEpisodeViewModel.onPodcastEpisodeClick(podcastEpisode)
    }

    private fun onPlayOrPausePodcastEpisode(podcastEpisode: PodcastEpisode) {
        playerViewModel.playOrPause(podcastEpisode)
    }

    private fun applyGradient(gradientDrawable: GradientDrawable) {
        binding.root.background = gradientDrawable
    }
}
