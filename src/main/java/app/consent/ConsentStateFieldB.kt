package app.consent

// Field selector: extracts one field from UiState.
internal object ConsentStateFieldB : (UiState) -> String {
    override fun invoke(state: UiState): String = state.description
}
