package app.consent

// Field selector: extracts one field from UiState.
internal object ConsentStateFieldB : (UiState) -> Any? {
    override fun invoke(state: UiState): Any? = state.description
}
