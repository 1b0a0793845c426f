/*
 * Declares a handler whose GetProfile action yields a flow of paged ElraTecItem.Preview data.
 */
package app.action

import app.model.ElraTecItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ProfileHandler : ActionHandler<ProfileHandler.Action, Flow<PagingData<ElraTecItem.Preview>>> {
    sealed class Action {
        object GetProfile: Action()
    }
}
