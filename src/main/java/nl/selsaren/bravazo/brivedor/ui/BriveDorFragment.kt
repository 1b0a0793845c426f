/*
 * Connects a paged list of ads, a search field and two date fields to the view models. The list
 * uses one adapter with a load-state footer, and swipe-to-refresh reloads that adapter. Each date
 * field's end-icon handlers can call applyDateFilter, which posts a date picker route under a key
 * from getDateKey. The picker's answer comes back to fragment result listeners registered under
 * the same key, which pass it to the view model's paging date setters. Observers start on the view
 * lifecycle scope once all listeners are attached.
 */
package nl.selsaren.bravazo.brivedor.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listing.ItemBottomSpacingDecoration as SpacingItemDecoration
import app.datepicker.ClearTextWatcher as SearchTextWatcher
import app.datepicker.bindEndIcon
import input.ClearSearchClickListener
import input.SearchEditorActionListener
import java.util.Date
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import listeners.DateResultListener
import app.model.Destination2 as Destination
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.brivedor.R
import nl.selsaren.bravazo.brivedor.databinding.FragmentBriveDorBinding
import app.feed.adapters.LoadStateAdapter as PagingLoadStateAdapter
import app.state.ConsentState
import by.kirich1409.viewbindingdelegate.viewBinding
import brivedor.search.ClearAllFiltersAction
import brivedor.search.FromDateChangedHandler
import brivedor.search.FromDateProvider
import brivedor.search.InitObserversCoroutine
import brivedor.search.ReloadAdsAction
import brivedor.search.ResetFiltersAction
import brivedor.search.TillDateChangedHandler
import brivedor.search.TillDateProvider
import brivedor.search.WebAdAdapter
import brivedor.search.SearchQueryUpdater
import app.di.HiltFragment as BriveDorBaseFragment

/**
 * Shows a paged list of web advertisements with a search field and date filters.
 */
@AndroidEntryPoint
class BriveDorFragment :
    BriveDorBaseFragment(R.layout.fragment_web_advertisements) {

    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    private val mainViewModel: MainViewModel by activityViewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    val briveDorViewModel: BriveDorViewModel by viewModels()

    val binding by viewBinding {
        FragmentBriveDorBinding.bind(requireView())
    }

    /**
     * Lazy, so it is built on first use after Hilt has injected dateFormatter, and it is then kept
     * for the fragment's whole life, across view recreations. Item clicks go to navigateToImageAd.
     */
    internal val adapter by lazy {
        WebAdAdapter(navigationViewModel::navigateToImageAd, dateFormatter::formatDateAs)
    }

    /**
     * Footer that shows the paging load state, with a ReloadAction for retries.
     */
    private val pagingAdapter by lazy {
        PagingLoadStateAdapter(ReloadAction(this))
    }

    /**
     * Built once from the two adapters above, so every new RecyclerView gets the same instance.
     */
    private val concatAdapter by lazy {
        adapter.withLoadStateFooter(pagingAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)
        // refresh() reloads the paged data from the start.
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        binding.recyclerView.setUp()
        binding.errorView.run {
            setActionListeners(null, ReloadAdsAction(this@BriveDorFragment))
        }
        binding.fab.run {
            // Visibility is read once from the current state snapshot when the view is created.
            isVisible = briveDorViewModel.combinedState.value.uiData.showSearchUiDateFab
            setOnClickListener { briveDorViewModel.toggleDateFields() }
        }
        with(binding.searchInputLayout) {
            // One updater is shared by the keyboard action, the text watcher and the clear icon,
            // so all three send the query to the view model the same way.
            val onSearch = SearchQueryUpdater(briveDorViewModel)
            editText?.setOnEditorActionListener(SearchEditorActionListener(onSearch))
            editText?.addTextChangedListener(SearchTextWatcher(onSearch))
            setEndIconOnClickListener(ClearSearchClickListener(this, onSearch))
        }
        // The till field's clear action is ClearAllFiltersAction, while the from field below uses
        // ResetFiltersAction.
        with(binding.dateTillInputLayout) {
            bindEndIcon(
                ClearAllFiltersAction(this@BriveDorFragment),
                TillDateChangedHandler(this@BriveDorFragment),
                TillDateProvider(this@BriveDorFragment)
            )
        }
        with(binding.dateFromInputLayout) {
            bindEndIcon(
                ResetFiltersAction(this@BriveDorFragment),
                FromDateChangedHandler(this@BriveDorFragment),
                FromDateProvider(this@BriveDorFragment)
            )
        }
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { InitObserversCoroutine(this@BriveDorFragment)() }
        // The listeners sit on the activity's fragment manager but are bound to
        // viewLifecycleOwner, so they are removed with the view. Each key is built once here. For
        // example, a type value of "sale" gives the keys "salefrom" and "saletill".
        with(requireActivity().supportFragmentManager) {
            val fromDateKey = getDateKey("from")
            setFragmentResultListener(
                fromDateKey,
                viewLifecycleOwner,
                DateResultListener(fromDateKey, briveDorViewModel::updatePagingFromDate)
            )
            val tillDateKey = getDateKey("till")
            setFragmentResultListener(
                tillDateKey,
                viewLifecycleOwner,
                DateResultListener(tillDateKey, briveDorViewModel::updatePagingTillDate)
            )
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before super to drop its link to the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Runs on each new view. The spacing decoration is added to that fresh RecyclerView, so
     * decorations do not stack.
     */
    private fun RecyclerView.setUp() {
        layoutManager = LinearLayoutManager(context)
        adapter = concatAdapter
        addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.list_vertical_margin_md)
            )
        )
    }

    /**
     * Keys other than "till" and "from" get the default label. A null date passes null millis to
     * the picker. The route carries the scoped key, so the answer reaches the listener whose key
     * matches it.
     */
    fun applyDateFilter(key: String, date: Date?) {
        val dateFilterKey = getDateKey(key)
        val label = when (key) {
            "till" -> R.string.wa_filter_date_till_label
            "from" -> R.string.wa_filter_date_from_label
            else -> R.string.wa_filter_date_default_label
        }
        // The Duration round trip returns the same number as date.time, for example 1500 ms gives
        // 1500.
        val dateFilterTimeMillis = date?.time?.toDuration(DurationUnit.MILLISECONDS)?.inWholeMilliseconds
        val datePickerDialog = Destination.DatePickerDialog(label, dateFilterTimeMillis, dateFilterKey)
        navigationViewModel.postRoute(datePickerDialog)
    }

    // Fragment result keys are scoped by the current query so the date pickers answer the right listener
    fun getDateKey(which: String): String =
        briveDorViewModel.combinedState.value.queryData.webAdvertisementType.value + which
}
