/*
 * Feeds a liveData builder with the account repository's boolean flow, converted to LiveData.
 */
package account.effects

import nl.selsaren.bravazo.account.ui.AccountViewModel
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.action.BooleanHandler

internal suspend fun LiveDataScope<Boolean>.meteringWarningContinuation(
    viewModel: AccountViewModel
) {
    val dataSource = viewModel.accountRepository
        .handle(BooleanHandler.Action.GetBoolean())
        .asLiveData()

    // emitSource makes the builder's LiveData follow dataSource and drops any source added by an
    // earlier emitSource.
    this.emitSource(dataSource)
}
