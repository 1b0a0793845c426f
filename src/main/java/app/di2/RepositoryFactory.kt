/*
 * Koin definition that assembles NewspaperRepositoryImpl, exposed as ArticleRepository. Its inputs
 * are the HTTP service, the local DAOs, settings, the interstitial and article-detail sources, an
 * error callback and two dispatchers.
 */
package app.di2

import app.network.HttpService
import app.publication.data.NewspaperDao
import app.publication.data.PackageDao
import app.reader.model.ErrorCallback
import app.reader.provider.ArticleDetailSource
import app.reader.repository.InterstitialRepository
import app.system.ArticleRepository
import app.system.NewspaperRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings2.SettingsStore

object RepositoryFactory : (Scope, ParametersHolder) -> ArticleRepository {
  /**
   * Every dependency is resolved when this definition runs, so a missing definition for any of
   * them fails here. Both dispatchers come from the same StateHolder.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ArticleRepository = NewspaperRepositoryImpl(
    remoteDataSource = scope.get<HttpService>(),
    dao = scope.get<NewspaperDao>(),
    ioDispatcher = scope.get<StateHolder>().ioDispatcher,
    defaultDispatcher = scope.get<StateHolder>().defaultDispatcher,
    settingsStore = scope.get<SettingsStore>(),
    packageDao = scope.get<PackageDao>(),
    interstitialRepository = scope.get<InterstitialRepository>(),
    logger = scope.get<ErrorCallback>(),
    articleDetailProvider = scope.get<ArticleDetailSource>()
  )
}
