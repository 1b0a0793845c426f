/*
 * A private suspending factory that only wraps its two arguments into a BottomMenuState, without
 * suspending or transforming them.
 */
package news.ui

import app.model.BottomMenuItem
import app.state.ResultState

private object BottomMenuStateFactory : suspend (ResultState<List<BottomMenuItem>>, Boolean) -> BottomMenuState {
    override suspend fun invoke(itemState: ResultState<List<BottomMenuItem>>, isReady: Boolean): BottomMenuState {
        val data = BottomMenuState(
            itemState = itemState,
            isReadyToLoadBottomMenuItems = isReady
        )
        return data
    }
}
