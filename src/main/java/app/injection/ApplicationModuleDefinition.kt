/*
 * Invoked with a Koin module, registers the given Context as a single instance, also bound to the
 * Application type.
 */
package app.injection

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class ApplicationModuleDefinition(private val context: Context) : (Module) -> kotlin.Unit {
    override fun invoke(module: Module): kotlin.Unit {
        module.single<Context> {
            context
        } bind Application::class
    }
}
