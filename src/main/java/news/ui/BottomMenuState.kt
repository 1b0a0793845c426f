/*
 * Pairs the bottom-menu load result with a flag saying whether loading may start.
 */
package news.ui

import app.model.BottomMenuItem
import app.state.ResultState

data class BottomMenuState(
    val itemState: ResultState<List<BottomMenuItem>>,
    val isReadyToLoadBottomMenuItems: Boolean,
)
