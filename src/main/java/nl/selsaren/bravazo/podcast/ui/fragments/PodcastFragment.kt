package nl.selsaren.bravazo.podcast.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import nl.selsaren.bravazo.podcast.R
import nl.selsaren.bravazo.podcast.databinding.FragmentPodcastBinding
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import dateformat.formatDateAs
import viewbinding.viewBinding
import app.podcast.list.SectionAdapter
import loadstate.PagingLoadStateAdapter
import app.ui.listing.ItemBottomSpacingDecoration

@AndroidEntryPoint
public class PodcastFragment : Fragment(R.layout.fragment_podcast) {

    val binding by viewBinding { FragmentPodcastBinding.bind(requireView()) }

    @Inject
    internal lateinit var dateFormatter: DisplayDateFormatter

    private val podcastViewModel by viewModels<PodcastViewModel>()

    private val playerViewModel by activityViewModels<PlayerViewModel>()

    private val podcastAdapter by lazy {
        SectionAdapter(
            action = ::onPodcastEpisodeClick,
            secondaryAction = {},
            onPlayOrPauseAction = ::onPlayOrPausePodcastEpisode,
            onApplyGradient = ::applyGradient,
            dateFormat = dateFormatter::formatDateAs
        ).apply {
            z(PodcastFragmentStateObserver(this@PodcastFragment, this))
        }
    }

    private val itemDecoration: PagingLoadStateAdapter by lazy { PagingLoadStateAdapter(ClearPodcastAdapterAction(this)) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        podcastViewModel.state.observe(viewLifecycleOwner, ::updateUi)

        podcastViewModel.events.observe(viewLifecycleOwner, PodcastEventHandler(this))

        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // Initiate recycler view
        val rvPodcastList = binding.recyclerView
        rvPodcastList.adapter = podcastAdapter.E(itemDecoration)
        rvPodcastList.setHasFixedSize(true)
        rvPodcastList.i(
            ItemBottomSpacingDecoration(
                binding.root.resources.getDimensionPixelSize(R.dimen.margin_96)
            )
        )

        binding.errorView.setActionListeners(
            refreshAction = podcastViewModel::refresh
        )
    }
}
