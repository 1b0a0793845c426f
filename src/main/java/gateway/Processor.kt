/*
 * Suspends to process nullable consent data and also exposes a mapped consent flow.
 */
package gateway

import app.consent.datasource.MappedConsentFlow
import app.model.ConsentState

interface Processor {

  suspend fun process(item: ConsentState.Data?)

  val callback: MappedConsentFlow
}
