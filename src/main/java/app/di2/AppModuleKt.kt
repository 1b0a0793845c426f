/*
 * Exposes the app's Koin module, built from AppModuleDefinition's shared instance.
 */
package app.di2

import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module(moduleDeclaration = AppModuleDefinition.instance)
