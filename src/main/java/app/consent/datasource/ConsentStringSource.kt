package app.consent.datasource

import app.preferences.PreferenceStore
import gateway.ValueSource
import kotlinx.coroutines.flow.Flow

/**
 * The consent string source that exposes the stored consent string as a flow.
 */
class ConsentStringSource(consentStore: PreferenceStore<String>) : ValueSource {
    override val values: Flow<String> = consentStore.data
}
