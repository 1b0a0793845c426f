package nl.selsaren.bravazo.grid.ui

import ads.AdViewManager
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import dates.formatDateAs
import extensions.applyDefaultStyle
import app.feed.adapters.FeedAdapter
import app.feed.adapters.LoadStateAdapter
import app.grid2.BottomSpacingDecoration
import app.grid2.FullWidthSpanSizeLookup
import app.grid2.GridFragmentArgs
import grid.GridItemsObserver
import app.grid2.GridStateRenderer
import javax.inject.Inject
import nl.selsaren.bravazo.core.enums.GridType
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.core_ui.advertisement.model.AdViewData
import nl.selsaren.bravazo.core_ui.advertisement.model.ImageAd
import nl.selsaren.bravazo.core_ui.teaser.model.PodcastTeaser
import nl.selsaren.bravazo.core_ui.teaser.model.Teaser
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.grid.R
import nl.selsaren.bravazo.grid.databinding.FragmentGridBinding
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import app.state.ConsentState
import viewbinding.BindingScope
import viewbinding.viewBinding

@AndroidEntryPoint
class GridFragment : Fragment(R.layout.fragment_grid) {

    private val binding by viewBinding(BindingScope.ViewLifecycle) {
        FragmentGridBinding.bind(requireView())
    }

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    @Inject
    lateinit var adViewManager: AdViewManager

    private val gridViewModel: GridViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val playerViewModel: PlayerViewModel by activityViewModels()

    private val navArgs by navArgs<GridFragmentArgs>()

    private val gridAdapter by lazy {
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
            observe(GridStateObserver(this@GridFragment, this))
        }
    }

    private val loadingAdapter by lazy {
        LoadStateAdapter(GridRefreshAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adViewManager.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)
        gridViewModel.trackScreen()
        with(binding) {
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
                title = navArgs.title
            }
            recyclerView.apply {
                setHasFixedSize(true)
                adapter = gridAdapter.withLoadState(loadingAdapter)
                layoutManager = GridManager(requireContext(), 12).apply {
                    spanSizeLookup = FullWidthSpanSizeLookup()
                }
                val spacing = resources.getDimensionPixelSize(R.dimen.grid_spacing)
                addItemDecoration(BottomSpacingDecoration(spacing = spacing))
            }
            swipeRefresh.applyDefaultStyle()
            swipeRefresh.setOnRefreshListener {
                gridAdapter.refresh()
            }
        }
        gridViewModel.events.observe(viewLifecycleOwner, GridItemsObserver(this))
        gridViewModel.uiState.observe(viewLifecycleOwner, GridStateRenderer(this))
    }

    private fun onTeaserClick(teaser: Teaser) {
        navigationViewModel.navigateToTeaser(teaser)
    }

    private fun onImageAdClick(imageAd: ImageAd) {
        navigationViewModel.navigateToImageAd(imageAd)
    }

    private fun onSectionHeaderClick(title: String, path: String) {
        navigationViewModel.navigateToSection(title, path)
    }

    private fun onDisplayImageAd(imageAd: ImageAd) {
        adViewManager.onDisplayImageAd(imageAd)
    }

    private fun onDisplayAd(adViewData: AdViewData) {
        adViewManager.onDisplayAd(adViewData)
    }

    private fun onClickAd(adViewData: AdViewData) {
        adViewManager.onClickAd(adViewData)
    }

    private fun onPlayOrPausePodcastEpisode(teaser: PodcastTeaser) {
        playerViewModel.playOrPause(teaser)
    }

}
