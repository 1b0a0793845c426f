package app.consent.datasource

import app.model.ConsentState
import app.preferences.PreferenceStore
import gateway.ItemSource
import kotlinx.coroutines.flow.Flow

/**
 * The consent item source that exposes the stored consent items as a flow.
 */
class ConsentItemSource(consentStore: PreferenceStore<ConsentState.TcfUpdated?>) : ItemSource {
    override val items: Flow<ConsentState.TcfUpdated?> = consentStore.data
}
