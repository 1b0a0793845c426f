package app.di2

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.accessibility.AccessibilityManager
import app.article.ArticlePagerViewModel
import app.article.ArticleViewModel2
import app.network.HttpService
import app.publication.data.PublicationDao
import app.publication.data.PublicationRemoteSource
import app.store.ArticleStore
import app.system.AccessibilityStatus
import app.system.ArticleRepository
import app.system.MeteredStateProvider
import app.webview.ViewProvider
import kotlin.jvm.internal.Lambda
import nl.selsaren.newspaperreader.data.NewspaperDatabase
import nl.selsaren.newspaperreader.ui.reader.ReaderSharedViewModel
import od.a_2
import settings2.SettingsStore

class AppModuleDefinition : Lambda<Unit>(1), Function1<a_2, Unit> {
  // Registers the app's singletons, then its factories; the view models are additionally passed to F8.q_2.l.
  override fun invoke(module: a_2): Unit {
    val instanceFactory : ld.b_2 = ld.b_2.Single
    val factory : ld.b_2 = ld.b_2.Factory
    A8.f_2.a(module.d, ld.a_2(module.a, SharedPreferences::class, null, PreferencesProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, ConnectivityManager::class, null, ConnectivityManagerProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, AccessibilityManager::class, null, AccessibilityManagerProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, ArticleStore::class, null, ArticleStoreProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, o1.y_2::class, null, HttpClientProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, ud.C_2::class, null, RetrofitProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, HttpService::class, null, HttpServiceProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, NewspaperDatabase::class, null, NewspaperDatabaseProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, C1.h_2::class, null, NetworkProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, PublicationDao::class, null, DaoProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, SettingsStore::class, null, PreferencesStoreFactory, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, PublicationRemoteSource::class, null, RemoteSourceFactory, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, ArticleRepository::class, null, RepositoryFactory, instanceFactory, module.a(true)))
    A8.f_2.a(module.d, ld.a_2(module.a, MeteredStateProvider::class, null, ConnectivityProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, AccessibilityStatus::class, null, AccessibilityProvider, instanceFactory, module.a(false)))
    A8.f_2.a(module.d, ld.a_2(module.a, ViewProvider::class, null, ViewFactory, factory, module.a(false)))
    val readerViewModelDefinition = ld.a_2(module.a, ReaderSharedViewModel::class, null, ReaderViewModelFactory, factory, module.a(false))
    A8.f_2.a(module.d, readerViewModelDefinition)
    F8.q_2.l(readerViewModelDefinition)
    val articleViewModelDefinition = ld.a_2(module.a, ArticlePagerViewModel::class, null, ArticleViewModelFactory, factory, module.a(false))
    A8.f_2.a(module.d, articleViewModelDefinition)
    F8.q_2.l(articleViewModelDefinition)
    val filesViewModelDefinition = ld.a_2(module.a, ArticleViewModel2::class, null, FilesViewModelFactory, factory, module.a(false))
    A8.f_2.a(module.d, filesViewModelDefinition)
    F8.q_2.l(filesViewModelDefinition)
    }

  companion object {
    val instance: AppModuleDefinition = AppModuleDefinition()
  }
}
