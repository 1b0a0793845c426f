/*
 * Shows a podcast's sections in a paged list. Observers tied to the view lifecycle pass the view
 * model's results to a state renderer and its paging data to an event handler. A section adapter
 * with a load-state footer is bound to the recycler view.
 */
package nl.selsaren.bravazo.podcast.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.podcast.HiltPodcastFragment
import app.podcast.PodcastEventHandler
import app.podcast.PodcastRefreshFunction
import app.podcast.PodcastStateRenderer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import nl.selsaren.bravazo.podcast.R
import nl.selsaren.bravazo.podcast.databinding.FragmentPodcastBinding
import nl.selsaren.bravazo.podcast.ui.viewmodels.PodcastViewModel
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.podcast.list.SectionAdapter
import app.feed.adapters.LoadStateAdapter as PagingLoadStateAdapter
import app.ui.listing.ItemBottomSpacingDecoration

@AndroidEntryPoint
public class PodcastFragment : HiltPodcastFragment(R.layout.fragment_podcast) {

    /**
     * Binds through requireView(), which throws whenever the fragment has no view.
     */
    val binding by viewBinding { FragmentPodcastBinding.bind(requireView()) }

    @Inject
    internal lateinit var dateFormatter: DisplayDateFormatter

    internal val podcastViewModel by viewModels<PodcastViewModel>()

    internal val playerViewModel by activityViewModels<PlayerViewModel>()

    /**
     * Built once per fragment instance, so it outlives view recreation. Each callback object holds
     * this fragment.
     */
    internal val podcastAdapter by lazy {
        SectionAdapter(
            PodcastFragmentEpisodeSelected(this),
            PodcastFragmentIgnoreInt.instance,
            PodcastFragmentPlayEpisode(this),
            PodcastFragmentBackgroundUpdate(this),
            PodcastFragmentDateFormatter(this)
        ).apply {
            addLoadStateListener(PodcastFragmentStateObserver(this@PodcastFragment, this))
        }
    }

    private val itemDecoration: PagingLoadStateAdapter by lazy { PagingLoadStateAdapter(ClearPodcastAdapterAction(this)) }

    /**
     * Lazy, so the same concatenated adapter is reattached after the view is recreated.
     */
    private val concatAdapter by lazy { podcastAdapter.withLoadStateFooter(itemDecoration) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // stale binding.
        podcastViewModel.podcastResultLive.observe(viewLifecycleOwner, PodcastStateRenderer(this)::invoke)

        podcastViewModel.pagingData.observe(viewLifecycleOwner, PodcastEventHandler(this)::invoke)

        // Navigation finishes the whole activity.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }

        // Initiate recycler view
        val rvPodcastList = binding.recyclerView
        rvPodcastList.adapter = concatAdapter
        // Lets the recycler view skip relayout of itself when adapter contents change.
        rvPodcastList.setHasFixedSize(true)
        rvPodcastList.addItemDecoration(
            ItemBottomSpacingDecoration(
                binding.root.resources.getDimensionPixelSize(R.dimen.margin_96)
            )
        )

        // The error view's first button refreshes through the view model.
        binding.errorView.setActionListeners(
            firstButtonAction = PodcastRefreshFunction(podcastViewModel)
        )
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the recycler view is detached from it before the view
        // goes away.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
