package gateway

import app.consent.datasource.MappedConsentFlow
import app.model.ConsentState

interface Processor {

  suspend fun process(action: ConsentState.Action): Match?

  fun getCallback(): MappedConsentFlow
}
