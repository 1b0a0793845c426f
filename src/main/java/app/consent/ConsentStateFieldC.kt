package app.consent

import consent3.ConsentOption

// Field selector: extracts one field from UiState.
internal object ConsentStateFieldC : (UiState) -> List<ConsentOption> {
    override fun invoke(state: UiState): List<ConsentOption> = state.consents
}
