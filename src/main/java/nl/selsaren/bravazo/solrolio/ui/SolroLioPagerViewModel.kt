package nl.selsaren.bravazo.solrolio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.DefaultGetNewspaperCategoriesUseCase
import app.model.ApplicationDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.usecase.GetNewspaperCategoriesUseCase

class SolroLioPagerViewModel(
    repository: DefaultGetNewspaperCategoriesUseCase,
    private val settings: ApplicationDetails
) : ViewModel() {

    private val repository: GetNewspaperCategoriesUseCase = repository
    private val mutableState: MutableStateFlow<SolroLioUiState>
    private val mutableDate = MutableStateFlow(value = 0L)
    val state: StateFlow<SolroLioUiState>

    init {
        mutableState = MutableStateFlow(SolroLioUiState.LoadingState(settings.categories))
        state = mutableState

        viewModelScope.launch {
            initPager()
        }
    }
}
