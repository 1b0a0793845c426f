package account.effects

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.usecase.AppPreferenceUseCase
import kotlinx.coroutines.flow.map

internal suspend fun LiveDataScope<String?>.selectedPublicationContinuation(
    viewModel: AccountViewModel
) {
    val dataSource = (viewModel.subscriptionUseCase as AppPreferenceUseCase)
        .appPreferenceRepository
        .selectedPublication()
        .map { it?.name }
        .asLiveData()

    this.emitSource(dataSource)
}
