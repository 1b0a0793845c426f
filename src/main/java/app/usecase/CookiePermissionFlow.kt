/*
 * Turns each upstream consent state into an optional cookie pair, one output per input, by
 * wrapping the collector in a mapping collector.
 */
package app.usecase

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CookiePermissionFlow(private val upstream: Flow<ConsentState?>) : Flow<Pair<String,String>?> {

    override suspend fun collect(collector: FlowCollector<Pair<String,String>?>) {
        upstream.collect(CookiePermissionCollector(collector))
    }

    class CookiePermissionCollector constructor(
        private val downstream: FlowCollector<Pair<String, String>?>,
    ) : FlowCollector<ConsentState?> {
        override suspend fun emit(value: ConsentState?) {
            // Only a Data state yields a pair, named cookie-permissions and holding its consent
            // token. TcfUpdated and null both give null, so there is no cookie pair for those
            // states.
            downstream.emit(
                when (value) {
                    is ConsentState.Data -> "cookie-permissions" to value.consentToken
                    is ConsentState.TcfUpdated,
                    null -> null
                }
            )
        }
    }

}
