/*
 * Supplies the app's Koin definitions as a function applied to a Module. Invoking it registers
 * Moshi and the listed providers and factories as singletons, registers the WebView pool as a
 * factory, and registers three view models. AppModuleKt hands the shared instance below to Koin's
 * module builder.
 */
package app.di2

import nl.selsaren.bravazo.data.DataModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

class AppModuleDefinition : (Module) -> Unit {
  // Registers the app's singletons, then its factories and view models.
  override fun invoke(module: Module): Unit {
    // The app's Moshi: it reads index.json's frame regions and dates as the API gives them.
    module.single { DataModule.provideMoshi() }
    module.single(definition = PreferencesProvider)
    module.single(definition = ConnectivityManagerProvider)
    module.single(definition = AccessibilityManagerProvider)
    module.single(definition = ArticleStoreProvider)
    module.single(definition = RetrofitProvider)
    module.single(definition = HttpServiceProvider)
    module.single(definition = NewspaperDatabaseProvider)
    module.single(definition = NetworkProvider)
    module.single(definition = DaoProvider)
    module.single(definition = PreferencesStoreFactory)
    module.single(definition = RemoteSourceFactory)
    module.single(definition = RepositoryFactory)
    module.single(definition = ConnectivityProvider)
    module.single(definition = AccessibilityProvider)
    // Registered as a factory rather than a single, so each injection receives a new pool.
    module.factory(definition = WebViewPoolFactory)
    module.viewModel(definition = ReaderViewModelFactory)
    module.viewModel(definition = ArticleViewModelFactory)
    module.viewModel(definition = FilesViewModelFactory)
    }

  companion object {
    /**
     * The single instance that appModule is built from.
     */
    val instance: AppModuleDefinition = AppModuleDefinition()
  }
}
