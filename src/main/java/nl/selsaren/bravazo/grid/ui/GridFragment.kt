/*
 * Shows the grid as a paged RecyclerView list with a loading footer, sets up the toolbar from the
 * navigation arguments, and feeds `gridViewModel`'s `events` and `uiState` LiveData into observer
 * objects. The adapters are lazy fields on the fragment, so they outlive each view and are
 * reattached whenever the view is recreated. Adapter callbacks each go to a small handler built
 * with this fragment. The binding, adapter and view models are internal so that those helpers can
 * reach them.
 */
package nl.selsaren.bravazo.grid.ui

import app.ads.AdViewFactory as AdViewManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.feed.adapters.FeedAdapter
import app.feed.adapters.LoadStateAdapter
import app.grid2.BottomSpacingDecoration
import app.grid2.FullWidthSpanSizeLookup
import app.grid2.GridFragmentArgs
import app.grid2.BindGridStateLambda as GridItemsObserver
import app.di.HiltFragment
import app.grid2.GridStateRenderer
import javax.inject.Inject
import nl.selsaren.bravazo.core.enums.GridType
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import app.ads.AdItem as AdViewData
import app.ads.SharedAd as ImageAd
import teaser.PodcastTeaser
import teaser.Teaser
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.grid.R
import nl.selsaren.bravazo.grid.databinding.FragmentGridBinding
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import app.state.ConsentState
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class GridFragment : HiltFragment(R.layout.fragment_grid) {

    internal val binding by viewBinding {
        FragmentGridBinding.bind(requireView())
    }

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    @Inject
    lateinit var adViewManager: AdViewManager

    internal val gridViewModel: GridViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    internal val navigationViewModel: NavigationViewModel by activityViewModels()
    internal val playerViewModel: PlayerViewModel by activityViewModels()

    private val navArgs by navArgs<GridFragmentArgs>()

    /**
     * The adapter is created on first use in `onViewCreated` and kept for the fragment's lifetime.
     * Because it is lazy, the load-state listener is added once, not on every view recreation.
     */
    internal val gridAdapter by lazy {
        FeedAdapter(
            ::onTeaserClick,
            ::onImageAdClick,
            ::onSectionHeaderClick,
            ::onDisplayImageAd,
            ::onDisplayAd,
            ::onClickAd,
            ::onPlayOrPausePodcastEpisode,
            adViewManager::getAdView,
            dateFormatter::formatDateAs,
        ).apply {
            addLoadStateListener(GridStateObserver(this@GridFragment, this))
        }
    }

    private val loadingAdapter by lazy {
        LoadStateAdapter(GridRefreshAction(this))
    }

    private val concatAdapter by lazy {
        // The `loadingAdapter` is shown as a footer after the grid items and reflects the
        // adapter's append load state.
        gridAdapter.withLoadStateFooter(loadingAdapter)
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the adapter is detached first to make the old
        // RecyclerView drop its reference to them before the view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        adViewManager.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)
        gridViewModel.trackScreen()
        with(binding) {
            // Only the News grid hides the app bar. News and PageByPathTab show no navigation
            // icon, and every other type navigates back. For example, Agenda gets a back arrow.
            appbar.isVisible = navArgs.gridType != GridType.News
            toolbar.apply {
                if (navArgs.gridType != GridType.News) {
                    if (navArgs.gridType != GridType.PageByPathTab) {
                        setNavigationOnClickListener { requireActivity().onBackPressed() }
                    } else {
                        setNavigationIcon(null)
                    }
                } else {
                    setNavigationIcon(null)
                }
                // The title is set in every branch, even when the app bar is hidden.
                title = navArgs.title
            }
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = concatAdapter
                // A new layout manager with 12 spans is created for each view, and
                // `FullWidthSpanSizeLookup` decides how many spans each item takes.
                layoutManager = GridManager(requireContext(), 12).apply {
                    spanSizeLookup = FullWidthSpanSizeLookup()
                }
                val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                // A new RecyclerView is inflated each time, so adding the decoration here does not
                // stack duplicates.
                addItemDecoration(BottomSpacingDecoration(spacing = spacing))
            }
            swipeRefresh.setOnRefreshListener {
                // A pull-to-refresh reloads the paged data from the start through the paging
                // adapter.
                gridAdapter.refresh()
            }
        }
        // Observing with `viewLifecycleOwner` removes these observers in `onDestroyView`, so
        // re-adding them on the next view creation does not duplicate them.
        gridViewModel.events.observe(viewLifecycleOwner, GridItemsObserver(this))
        gridViewModel.uiState.observe(viewLifecycleOwner, GridStateRenderer(this))
    }

    /**
     * Each callback builds a new handler with this fragment and invokes it once with the item, so
     * no handler instance is kept between clicks.
     */
    private fun onTeaserClick(teaser: Teaser) {
        GridItemClickHandler(this)(teaser)
    }

    private fun onImageAdClick(imageAd: ImageAd) {
        GridLinkClickHandler(this)(imageAd)
    }

    private fun onSectionHeaderClick(title: String, path: String) {
        GridSearchHandler(this)(path, title)
    }

    private fun onDisplayImageAd(imageAd: ImageAd) {
        GridActionHandler(this)(imageAd)
    }

    private fun onDisplayAd(adViewData: AdViewData) {
        GridSelectionHandler(this)(adViewData)
    }

    private fun onClickAd(adViewData: AdViewData) {
        GridRemovalHandler(this)(adViewData)
    }

    private fun onPlayOrPausePodcastEpisode(teaser: PodcastTeaser) {
        // The player view model is activity-scoped, so playback continues and is shared beyond
        // this fragment.
        playerViewModel.playOrPause(teaser)
    }

}
