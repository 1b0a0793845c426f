package consent.api

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow

/** Where the consent the user gave is kept. */
interface ConsentStore {
    val consentState: Flow<ConsentState?>

    suspend fun saveConsent(state: ConsentState?)
}
