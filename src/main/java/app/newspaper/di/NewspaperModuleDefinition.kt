/*
 * When called with a Koin module, registers each value it was built with as a singleton: some
 * directly in a lambda, others through provider classes that wrap them. The page size and the HTTP
 * client are registered under names, so they stay apart from other Int or OkHttpClient bindings.
 */
package app.newspaper.di

import app.localization.LocalizationOptionsProvider as LocalizationSource
import app.reader.model.ErrorCallback
import app.reader.provider.ArticleDetailSource
import app.reader.provider.ArticleFragmentProvider
import app.reader.provider.TitleSource
import app.reader.repository.InterstitialRepository
import app.tracking.ReaderEventsTracker
import config.AppConfig
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import transform.ListTransform

/**
 * Registers in the reader's Koin what the app hands to NewspaperReaderImpl.
 */
internal class NewspaperModuleDefinition(
    private val pageSize: Int,
    private val appConfig: AppConfig?,
    private val articleTargetListFilter: ListTransform,
    private val logger: ErrorCallback,
    private val titleProvider: TitleSource,
    private val localizationOptionsProvider: LocalizationSource,
    private val readerEventsProvider: ReaderEventsTracker,
    private val articleFragmentProvider: ArticleFragmentProvider,
    private val articleDetailProvider: ArticleDetailSource,
    private val interstitialProvider: InterstitialRepository,
    private val httpClient: OkHttpClient,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Koin resolves by type, so a plain Int needs the name page_size to be looked up.
        module.single(named("page_size")) { pageSize }
        // appConfig may be null; the provider receives it as it is.
        module.single(definition = NewspaperServiceProvider(appConfig))
        module.single { articleTargetListFilter }
        module.single(definition = LoggerProvider(logger))
        module.single { titleProvider }
        module.single(definition = LocalizationOptionsProvider(localizationOptionsProvider))
        module.single(definition = ReaderEventsProvider(readerEventsProvider))
        module.single { articleFragmentProvider }
        module.single { articleDetailProvider }
        module.single(definition = InterstitialProvider(interstitialProvider))
        // The name newspaper_http_client lets the reader ask for this client without clashing with
        // an unnamed OkHttpClient binding.
        module.single(named("newspaper_http_client"), definition = HttpClientProvider(httpClient))
    }
}
