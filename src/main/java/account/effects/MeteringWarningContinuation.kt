package account.effects

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.usecase.NewspaperUseCaseStub

internal suspend fun LiveDataScope<Boolean?>.meteringWarningContinuation(
    viewModel: AccountViewModel
) {
    val dataSource = (viewModel.accountRepository as NewspaperUseCaseStub)
        .newspaperRepository
        .meteringWarningEnabled()
        .asLiveData()

    this.emitSource(dataSource)
}
