/*
 * Exposes the name from the region preference use case's Load result to a liveData builder.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.action.LoadStateAction
import kotlinx.coroutines.flow.map

internal suspend fun LiveDataScope<String?>.selectedRegionContinuation(
    viewModel: AccountViewModel
) {
    // A null value from the use case passes through as a null name.
    val dataSource = viewModel.regionPreferenceUseCase
        .handle(action = LoadStateAction.Action.Load)
        .map { it?.name }
        .asLiveData()

    // emitSource swaps the builder onto this source, dropping any source added earlier by
    // emitSource.
    this.emitSource(dataSource)
}
