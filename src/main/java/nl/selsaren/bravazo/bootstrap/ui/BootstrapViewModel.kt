package nl.selsaren.bravazo.bootstrap.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.AppConfiguration
import grid.components.ErrorMapper
import javax.inject.Inject
import app.state.ResultState
import nl.selsaren.bravazo.domain.exceptions.NoMenuItemsFoundException
import kotlinx.coroutines.launch
import app.usecase.GetAppConfiguration
import app.util5.Event as RouteEvent

/**
 * A [ViewModel] that provides most of the logic of [BootstrapFragment].
 *
 * This view model will load the app configuration.
 */
@HiltViewModel
class BootstrapViewModel @Inject constructor(
    private val repository: GetAppConfiguration,
) : ViewModel() {

    private val mutableRefreshState = MutableLiveData<ResultState<Unit>>()

    /**
     * Refresh configuration load state.
     *
     * Emits [ResultState.Loading] for every fetch.
     *
     * Emits [ResultState.Success] after loading a config with bottom menu items.
     *
     * Emits [ResultState.Failure] if loading fails or the
     * loaded config has no bottom menu items.
     */
    val refreshState: LiveData<ResultState<Unit>>
        get() = mutableRefreshState

    private val mutableMenuResult = MutableLiveData<RouteEvent<BootstrapEventType>>()

    /**
     * A [LiveData] that will emit a Event indicating the result of
     * getting the menu from the app configuration.
     */
    val menuResult: LiveData<RouteEvent<BootstrapEventType>>
        get() = mutableMenuResult

    init {
        refreshAppConfiguration()
    }

    fun retry() {
        refreshAppConfiguration()
    }

    private fun refreshAppConfiguration() {
        mutableRefreshState.value = ResultState.Loading(isRefreshing = false)
        viewModelScope.launch {
            repository.loadConfiguration(GetAppConfiguration.Params.Default).apply {
                getOrNull()?.let {
                    val menuItems = it.getBottomMenuOrNull()?.menuItems

                    if (menuItems != null && menuItems.isNotEmpty()) {
                        mutableRefreshState.value = ResultState.Success(Unit)
                        mutableMenuResult.value = RouteEvent(BootstrapEventType.Success)
                    } else {
                        mutableRefreshState.value = ErrorMapper.map(
                            NoMenuItemsFoundException("bottom")
                        )
                        mutableMenuResult.value = RouteEvent(BootstrapEventType.Failure)
                    }
                }

                getOrElse { throwable ->
                    mutableRefreshState.value = ErrorMapper.map(throwable)
                    mutableMenuResult.value = RouteEvent(BootstrapEventType.Failure)
                }
            }
        }
    }

    private fun AppConfiguration.getBottomMenuOrNull() =
        menuConfiguration.menus.firstOrNull { it.name.equals("bottom", ignoreCase = true) }
}
