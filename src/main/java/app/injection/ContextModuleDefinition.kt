/*
 * Invoked with a Koin module, registers the given Context there as a single Context instance.
 */
package app.injection

import android.content.Context
import org.koin.core.module.Module

class ContextModuleDefinition(private val context: Context) : (Module) -> kotlin.Unit {
    override fun invoke(module: Module): kotlin.Unit {
        module.single<Context> {
            context
        }
    }
}
