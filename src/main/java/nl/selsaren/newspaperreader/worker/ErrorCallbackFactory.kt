/*
 * Returns an ErrorCallback resolved from the given component's Koin container each time it is
 * invoked.
 */
package nl.selsaren.newspaperreader.worker

import app.reader.model.ErrorCallback
import org.koin.core.component.KoinComponent

class ErrorCallbackFactory(private val koinComponent: KoinComponent) : () -> ErrorCallback {
    override fun invoke(): ErrorCallback = koinComponent.getKoin().get()
}
