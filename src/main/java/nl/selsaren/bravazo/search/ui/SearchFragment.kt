/*
 * Runs the search screen. On view creation it asks the activity-scoped MainViewModel to hide the
 * bottom navigation, wires the buttons and the search field, attaches the adapters and subscribes
 * to the SearchViewModel's LiveData with the view lifecycle. Paged teaser results go through
 * resultsAdapter, which is wrapped with a retry footer, and SearchStateHandler turns that
 * adapter's load states into the view model's uiState. Tapping a stored keyword in
 * suggestionAdapter fills the field and starts a search. The adapters live as long as the fragment
 * and outlive its view, so onDestroyView detaches the results list from its RecyclerView.
 */
package nl.selsaren.bravazo.search.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.ConsentType
import app.feed.adapters.LoadStateAdapter
import app.search.ui.ArticleTeaserDelegate
import app.search.ui.CategoryTabSelector
import app.search.ui.CategoryTabsBinder
import app.search.ui.DeleteSearchKeywordsJob
import app.search.ui.LogScreenViewEventJob
import app.search.ui.SearchFragmentBase
import app.search.ui.SearchEditorActionListener
import app.search.ui.SearchEffectCollector
import app.search.ui.SearchFocusChangeListener
import app.search.ui.SearchStateObserver
import app.search.ui.SuggestionAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.state.ConsentState as TheBottomNavState
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import ui.KeyboardUtils
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import dateformat.DateFormatStyle as FormatOption
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.search.R
import nl.selsaren.bravazo.search.databinding.FragmentSearchBinding

@AndroidEntryPoint
class SearchFragment : SearchFragmentBase(R.layout.fragment_search) {
    @Inject
    lateinit var dateFormatter: DisplayDateFormatter
    val searchViewModel: SearchViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so it is first built in setupAdapter after Hilt has injected dateFormatter. The
     * load-state listener is added once per adapter, which lives as long as the fragment rather
     * than its view.
     */
    internal val resultsAdapter: ArticleTeaserDelegate by lazy {
        val onClick = SearchResultClickHandler(this@SearchFragment)
        val formatDate: (FormatOption, Date) -> String = dateFormatter::formatDateAs
        val adapter = ArticleTeaserDelegate(onClick, formatDate)
        adapter.addLoadStateListener(SearchStateHandler(this@SearchFragment, adapter))
        adapter
    }
    /**
     * Retry asks resultsAdapter to repeat whichever page load failed.
     */
    private val footerAdapter: LoadStateAdapter by lazy {
        LoadStateAdapter { resultsAdapter.retry() }
    }
    /**
     * The footer follows the append load state, so it shows only while further pages are loading
     * or have failed.
     */
    private val concatAdapter by lazy {
        resultsAdapter.withLoadStateFooter(footerAdapter)
    }
    /**
     * This only runs on a tap, when the view and binding exist. The search uses the field's text
     * after setText, and the keyboard is hidden last.
     */
    private val suggestionAdapter = SuggestionAdapter { keyword ->
        binding.searchInput.apply {
            setText(keyword)
            clearFocus()
        }
        val keywords = binding.searchInput.text.toString()
        searchViewModel.search(keywords)
        KeyboardUtils.hideKeyboard(requireContext(), binding.searchInput)
    }
    /**
     * Bound from requireView, so it is valid only between onViewCreated and onDestroyView.
     */
    val binding: FragmentSearchBinding by viewBinding {
        FragmentSearchBinding.bind(requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(TheBottomNavState.NoBottomNavView)
        setupListener()
        setupAdapter()
        searchViewModel.apply {
            // UI state and categories are handled by function references to the fragment's update handlers
            uiState.observe(
                viewLifecycleOwner,
                SearchStateObserver(this@SearchFragment)
            )
            articles.observe(viewLifecycleOwner, suggestionAdapter::submitList)
            suggestions.observe(viewLifecycleOwner, SearchEffectCollector(this@SearchFragment))
            categories.observe(
                viewLifecycleOwner,
                CategoryTabsBinder(this@SearchFragment)
            )
            resultState.observe(viewLifecycleOwner, CategoryTabSelector(this@SearchFragment))
        }
        // Runs in the view model's scope, so a new job starts on each view creation and may
        // outlive the view.
        searchViewModel.viewModelScope.launch {
            app.search.ui.LogScreenViewEventJob(searchViewModel, ConsentType.Search)()
        }
    }

    private fun setupListener() {
        with(binding) {
            btnHome.setOnClickListener {
                // Pops back to homeFragment and keeps homeFragment itself on the stack.
                this@SearchFragment.findNavController().popBackStack(R.id.homeFragment, false)
            }
            btnCancel.setOnClickListener {
                this@SearchFragment.findNavController().popBackStack()
            }
            deleteRecentSearchesButton.setOnClickListener {
                // Deletion runs in the view model's scope, so it finishes even if the view goes
                // away.
                searchViewModel.viewModelScope.launch { DeleteSearchKeywordsJob(searchViewModel)() }
            }
            searchInput.apply {
                // Focus is requested before showSoftInput, which needs the field focused to open
                // the keyboard.
                requestFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(this, 0)
                setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment, this))
                setOnFocusChangeListener(SearchFocusChangeListener(this@SearchFragment))
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so the RecyclerView drops its reference to the fragment-lived
        // concatAdapter and the old view can be freed.
        binding.searchResultsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupAdapter() {
        with(binding) {
            with(searchResultsRecyclerView) {
                setHasFixedSize(true)
                adapter = concatAdapter
            }
            with(recentSearchesRecyclerView) {
                setHasFixedSize(true)
                adapter = suggestionAdapter
            }
        }
    }
}
