/*
 * Shows downloaded newspapers in a grid with a retry footer, pull-to-refresh and two toolbars, and
 * binds the view model's LiveData to handler objects. The newspaper adapter is built lazily and
 * registers two load-state listeners: one pushes a ResultState into the view model and the other
 * drives the footer. In onViewCreated both adapters are merged into one ConcatAdapter that backs a
 * GridLayoutManager. Each view model stream is then observed for the view's lifecycle, and screen
 * views are logged in the view model's scope.
 */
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
import app.downloads.InjectableFragment
import app.downloads.DownloadCountHandler
import app.downloads.DownloadSelectionHandler
import app.downloads.DownloadUiStateHandler
import app.downloads.logScreenViewEvent
import app.downloads.NewspaperClickHandler
import app.downloads.DownloadEventHandler
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util5.observeEvent
import loadstate.FooterLoadStateListener
import menu.ToolbarMenuHandler
import navigation.NavigateUpHandler
import elratec.GridItemDecoration
import elratec.IssueSpanSizeLookup
import elratec.NewspaperAdapter
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.solrolio.R
import app.binding.DownloadsOverviewBinding
import app.analytics.ConsentType
import by.kirich1409.viewbindingdelegate.viewBinding
import toolbar.ConsentMenuHandler

class DownloadsOverviewFragment : InjectableFragment(R.layout.downloads_overview) {

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    val viewModel: DownloadsOverviewViewModel by viewModels()

    val navigationViewModel: NavigationViewModel by activityViewModels()

    val binding by viewBinding {
        DownloadsOverviewBinding.bind(requireView())
    }


    /**
     * Created on first access in onViewCreated, after injection, because building it reads
     * dateFormatter and viewModel. Its apply block also forces the lazy footer to be created.
     */
    val adapter by lazy {
        NewspaperAdapter(
            NewspaperActionReference(viewModel),
            DateFormatReference(dateFormatter)
        ).apply {
            addLoadStateListener(DownloadStateHandler(this@DownloadsOverviewFragment, this))
            // add footer loadstate to listener
            addLoadStateListener(FooterLoadStateListener(footer))
        }
    }

    /**
     * Its retry callback goes back to adapter.retry, so the footer and the newspaper adapter refer
     * to each other only through the fragment.
     */
    private val footer by lazy {
        LoadStateAdapter(ClearAdapterAction(this@DownloadsOverviewFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // concat the adapters, so we can use the footer adapter
            val mergedAdapter = ConcatAdapter(ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false).build(),
                adapter, footer)
            // get column count from resource folder
            val columnCount = recyclerView.resources.getInteger(R.integer.column_count)
            // The merged adapter keeps view types unisolated, so the view type values of both
            // adapters reach the RecyclerView unchanged and must not clash.
            recyclerView.adapter = mergedAdapter
            recyclerView.layoutManager = GridLayoutManager(requireContext(), columnCount).apply {
                // Receives the merged adapter, so the positions the grid asks about index into the
                // combined list, which includes the footer row.
                spanSizeLookup = IssueSpanSizeLookup(requireContext(), mergedAdapter)
            }
            recyclerView.addItemDecoration(GridItemDecoration(requireContext()))

            // A refresh reloads from the start, and DownloadStateHandler then reports Loading
            // again.
            swipeRefresh.setOnRefreshListener(adapter::refresh)

            toolbar.setOnMenuItemClickListener(ToolbarMenuHandler(this@DownloadsOverviewFragment))
            toolbar.setNavigationOnClickListener(
                NavigateUpHandler(this@DownloadsOverviewFragment)
            )

            // log analytics
            viewModel.viewModelScope.launch {
                // Both launches run on every onViewCreated, so a recreated view logs two screen
                // views again, one for each consent type.
                logScreenViewEvent(viewModel, ConsentType.ConfirmAlertDialog)
            }


            secondToolbar.setNavigationOnClickListener(CloseHandler(this@DownloadsOverviewFragment))
            secondToolbar.setOnMenuItemClickListener(ConsentMenuHandler(this@DownloadsOverviewFragment))

            // Each observer is bound to viewLifecycleOwner and is removed when the view is
            // destroyed.
            viewModel.newspapers.observe(viewLifecycleOwner, DownloadEventHandler(this@DownloadsOverviewFragment))
            viewModel.actions.observe(viewLifecycleOwner, DownloadUiStateHandler(this@DownloadsOverviewFragment))
            viewModel.events.observeEvent(viewLifecycleOwner, NewspaperClickHandler(this@DownloadsOverviewFragment))
            viewModel.selectionMode.observe(viewLifecycleOwner, DownloadSelectionHandler(this@DownloadsOverviewFragment))
            // The count shown here is derived from selectedItems, which changes on taps in
            // selection mode.
            viewModel.displayedItems.observe(viewLifecycleOwner, DownloadCountHandler(this@DownloadsOverviewFragment))

            viewModel.viewModelScope.launch {
                logScreenViewEvent(viewModel, ConsentType.NewspapersDownloadOverview)
            }
        }
    }

}
