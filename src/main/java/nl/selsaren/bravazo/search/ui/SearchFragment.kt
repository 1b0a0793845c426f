package nl.selsaren.bravazo.search.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.analytics.ConsentType
import app.feed.adapters.LoadStateAdapter
import app.search.ui.ArticleTeaserDelegate
import app.search.ui.CategoryTabSelector
import app.search.ui.CategoryTabsBinder
import app.search.ui.LogScreenViewEventJob
import app.search.ui.SearchEditorActionListener
import app.search.ui.SearchEffectCollector
import app.search.ui.SearchFocusChangeListener
import app.search.ui.SearchStateObserver
import app.search.ui.SuggestionAdapter
import app.state.TheBottomNavState
import dagger.hilt.android.AndroidEntryPoint
import extensions.formatDateAs
import java.util.Date
import javax.inject.Inject
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core_ui.enums.FormatOption
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import nl.selsaren.bravazo.search.R
import nl.selsaren.bravazo.search.databinding.FragmentSearchBinding
import viewbinding.ViewBindingOptions
import viewbinding.viewBindingDelegate

@AndroidEntryPoint
class SearchFragment : Fragment(R.layout.fragment_search) {
    @Inject
    lateinit var dateFormatter: DisplayDateFormatter
    val searchViewModel: SearchViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val concatAdapterLazy: ArticleTeaserDelegate by lazy {
        val onClick = SearchResultClickHandler(this@SearchFragment)
        val formatDate: (FormatOption, Date) -> String = dateFormatter::formatDateAs
        val adapter = ArticleTeaserDelegate(onClick, formatDate)
        adapter.addLoadStateListener(SearchStateHandler(this@SearchFragment, adapter))
        adapter
    }
    private val resultsAdapterLazy: LoadStateAdapter by lazy {
        LoadStateAdapter { concatAdapterLazy.C() }
    }
    private val suggestionAdapter = SuggestionAdapter { keyword ->
        binding.searchInput.apply {
            setText(keyword)
            clearFocus()
        }
        val keywords = binding.searchInput.text.toString()
        searchViewModel.search(keywords)
        requireContext().hideKeyboard(binding.searchInput)
    }
    private val bindingDelegate = viewBindingDelegate(this, ViewBindingOptions.DEFAULT) {
        FragmentSearchBinding.bind(requireView())
    }
    private val binding: FragmentSearchBinding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(TheBottomNavState.NoBottomNavView)
        setupListener()
        setupAdapter()
        searchViewModel.apply {
            // UI state and categories are handled by function references to the fragment's update handlers
            uiState.observe(
                viewLifecycleOwner,
                SearchStateObserver(
                    1, this@SearchFragment, SearchFragment::class.java, "updateUi",
                    "updateUi(Lnl/selsaren/bravazo/core/model/ResultState;)V", 0
                )
            )
            articles.observe(viewLifecycleOwner, suggestionAdapter::submitList)
            suggestions.observe(viewLifecycleOwner, SearchEffectCollector(this@SearchFragment))
            categories.observe(
                viewLifecycleOwner,
                CategoryTabsBinder(
                    1, this@SearchFragment, SearchFragment::class.java, "updateSearchResultCategories",
                    "updateSearchResultCategories(Ljava/util/List;)V", 0
                )
            )
            resultState.observe(viewLifecycleOwner, CategoryTabSelector(this@SearchFragment))
        }
        searchViewModel.viewModelScope.launch {
            app.search.ui.LogScreenViewEventJob(ConsentType.Search)
        }
    }

    private fun setupListener() {
        with(binding) {
            btnHome.setOnClickListener {
                this@SearchFragment.findNavController().popBackStack(R.id.homeFragment, false)
            }
            btnCancel.setOnClickListener {
                this@SearchFragment.findNavController().popBackStack()
            }
            searchInput.apply {
                requestFocus()
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(this, 0)
                setOnEditorActionListener(SearchEditorActionListener(this@SearchFragment, this))
                setOnFocusChangeListener(SearchFocusChangeListener(this@SearchFragment))
            }
        }
    }

    private fun setupAdapter() {
        with(binding) {
            with(searchResultsRecyclerView) {
                setHasFixedSize(true)
                adapter = concatAdapterLazy.E(resultsAdapterLazy)
            }
            with(suggestionsRecyclerView) {
                setHasFixedSize(true)
                adapter = suggestionAdapter
            }
        }
    }
}
