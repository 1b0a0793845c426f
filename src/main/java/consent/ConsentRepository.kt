/*
 * Exposes consent state as a flow whose source depends on the configured consent type, and sends
 * saves to the processor for one type only. With the CMP config, non-null TCF items are combined
 * with the latest export string, which is copied onto each item. The Google UMP config passes TCF
 * items through unchanged, nulls included, and the Bravazo config uses the processor's callback
 * flow. Saving under either of the other two configs throws.
 */
package consent

import app.model.ConsentState
import consent.api.ConsentStore
import consent3.ConsentConfig
import gateway.ItemSource
import gateway.Processor
import gateway.ValueSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ConsentRepository(
    private val cmpType: ConsentConfig,
    tcfDataSource: ItemSource,
    cmpExportStringDataSource: ValueSource,
    private val bravazoConsentDataSource: Processor,
) : ConsentStore {

    private var consentFlow: Flow<ConsentState.Data>? = null
    private val tcfConsentFlow = tcfDataSource.items

    /**
     * All three candidate flows are built at construction, but only the one matching cmpType is
     * returned.
     */
    override val consentState: Flow<ConsentState?> = let {
        val tcfFlow = tcfDataSource.items.filterNotNull()

        val consentStringFlow = cmpExportStringDataSource.values

        // combine emits once both flows have produced a value, then again whenever either one
        // does.
        val consentManagerFlow = combine(tcfFlow, consentStringFlow) { tcf, consentString ->
            tcf.copy(cmpExportString = consentString)
        }

        val callbackFlow = bravazoConsentDataSource.callback

        when (cmpType) {
            is ConsentConfig.CmpConfig -> consentManagerFlow
            is ConsentConfig.GoogleUmpConfig -> tcfConsentFlow
            is ConsentConfig.BravazoConfig -> callbackFlow
        }
    }

    override suspend fun saveConsent(state: ConsentState?) {
        when (cmpType) {
            is ConsentConfig.CmpConfig -> {
                error("Currently not supported/needed. CMP should read/write consent data according to TCF standard")
            }
            is ConsentConfig.GoogleUmpConfig -> {
                error("Currently not supported/needed. CMP should read/write consent data according to TCF standard")
            }
            ConsentConfig.BravazoConfig -> {
                bravazoConsentDataSource.process(state as ConsentState.Data?)
            }
        }
    }
}
