package nl.selsaren.bravazo.solrolio.ui.downloads

import app.feed.adapters.LoadStateAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import close.CloseHandler
import downloads.BaseFragment
import app.downloads.DownloadCountHandler
import app.downloads.DownloadSelectionHandler
import app.downloads.DownloadUiStateHandler
import app.downloads.LogScreenViewCoroutine
import app.downloads.NewspaperClickHandler
import downloads.NewspapersHandler
import formatters.DisplayDateFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.observeEvent
import loadstate.FooterLoadStateListener
import menu.ToolbarMenuHandler
import navigation.NavigateUpHandler
import elratec.GridItemDecoration
import elratec.IssueSpanSizeLookup
import elratec.NewspaperAdapter
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.databinding.DownloadsOverviewBinding
import refresh.RefreshHandler
import app.analytics.ConsentType
import sdk.viewBinding
import toolbar.ConsentMenuHandler

class DownloadsOverviewFragment : BaseFragment(R.layout.downloads_overview) {

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    val viewModel: DownloadsOverviewViewModel by viewModels()

    val navigationViewModel: NavigationViewModel by activityViewModels()

    val binding by viewBinding {
        DownloadsOverviewBinding.bind(requireView())
    }


    val adapter by lazy {
        NewspaperAdapter(
            NewspaperActionReference(viewModel),
            DateFormatReference(dateFormatter)
        ).apply {
            addLoadStateListener(DownloadStateHandler(this@DownloadsOverviewFragment, this))
        }
    }

    private val footer by lazy {
        LoadStateAdapter(ClearAdapterAction(this@DownloadsOverviewFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // add footer loadstate to listener
            adapter.addLoadStateListener(FooterLoadStateListener(footer))
            // concat the adapters, so we can use the footer adapter
            val mergedAdapter = ConcatAdapter(ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false).build(),
                adapter, footer)
            // get column count from resource folder
            val columnCount = recycler.resources.getInteger(R.integer.column_count)
            recycler.adapter = mergedAdapter
            recycler.layoutManager = GridLayoutManager(requireContext(), columnCount).apply {
                spanSizeLookup = IssueSpanSizeLookup(requireContext(), mergedAdapter)
            }
            recycler.addItemDecoration(GridItemDecoration(requireContext()))

            layout.setOnRefreshListener(RefreshHandler(this@DownloadsOverviewFragment))

            toolbar.setOnMenuItemClickListener(ToolbarMenuHandler(this@DownloadsOverviewFragment))
            toolbar.setNavigationOnClickListener(
                NavigateUpHandler(this@DownloadsOverviewFragment)
            )

            // log analytics
            viewModel.viewModelScope.launch(
                block = LogScreenViewCoroutine(viewModel, ConsentType.ConfirmAlertDialog)
            )


            toolbar1.setNavigationOnClickListener(CloseHandler(this@DownloadsOverviewFragment))
            toolbar1.setOnMenuItemClickListener(ConsentMenuHandler(this@DownloadsOverviewFragment))

            viewModel.newspapers.observe(viewLifecycleOwner, NewspapersHandler(this@DownloadsOverviewFragment))
            viewModel.actions.observe(viewLifecycleOwner, DownloadUiStateHandler(this@DownloadsOverviewFragment))
            viewModel.events.observeEvent(viewLifecycleOwner, NewspaperClickHandler(this@DownloadsOverviewFragment))
            viewModel.selectionMode.observe(viewLifecycleOwner, DownloadSelectionHandler(this@DownloadsOverviewFragment))
            viewModel.displayedItems.observe(viewLifecycleOwner, DownloadCountHandler(this@DownloadsOverviewFragment))

            viewModel.viewModelScope.launch(
                block = LogScreenViewCoroutine(viewModel, ConsentType.NewspapersDownloadOverview)
            )
        }
    }

}
