/*
 * Returns a MeteredStateProvider resolved from the given component's Koin container each time it
 * is invoked.
 */
package nl.selsaren.newspaperreader.worker

import app.system.MeteredStateProvider
import org.koin.core.component.KoinComponent

class MeteredStateProviderFactory(private val koinComponent: KoinComponent) : () -> MeteredStateProvider {
    override fun invoke(): MeteredStateProvider = koinComponent.getKoin().get()
}
