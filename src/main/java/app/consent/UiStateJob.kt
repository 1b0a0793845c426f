/*
 * Produces the screen state by combining the cookie-wall configuration flow with the
 * selected-values flow. Each pair is mapped into a UiState and emitted into the LiveData scope
 * until collection is cancelled.
 */
package app.consent

import androidx.lifecycle.LiveDataScope
import app.action.CookieWallHandler
import consent3.ConsentOption
import kotlinx.coroutines.flow.combine
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentViewModel

suspend fun LiveDataScope<UiState>.emitUiState(
    viewModel: BravazoConsentViewModel
) {
    val wall = viewModel.consentStore
        .handle(CookieWallHandler.Action.GetCookieWall)

    val selected = viewModel.selectedConsents

    // combine emits only after both flows have produced a value, and then re-maps on each new
    // value from either. A null title or text becomes an empty string.
    wall.combine(selected) { config, selectedValues ->
        UiState(
            title = config.title.orEmpty(),
            description = config.text.orEmpty(),
            consents = config.consents.map {
                // An option counts as accepted when its value is in the selected set. For example,
                // with options a and b and the selection {a}, only a is marked accepted.
                ConsentOption(
                    title = it.title,
                    text = it.text,
                    value = it.value,
                    isOptional = it.isOptional,
                    isAccepted = it.value in selectedValues
                )
            }
        )
    }.collect(::emit)
}
