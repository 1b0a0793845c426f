/*
 * Exposes the selected publication's name from the app preferences to a liveData builder.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

internal suspend fun LiveDataScope<String?>.selectedPublicationContinuation(
    viewModel: AccountViewModel
) {
    // A null publication passes through as a null name.
    val dataSource = viewModel.subscriptionUseCase
        .appPreferenceRepository
        .selectedPublication()
        .map { it?.name }
        .asLiveData()

    // The builder's LiveData now follows this source and drops any source it followed before.
    this.emitSource(dataSource)
}
