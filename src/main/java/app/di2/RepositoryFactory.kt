package app.di2

import app.system.ArticleRepository
import app.system.NewspaperRepositoryImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory : (Scope, ParametersHolder) -> ArticleRepository {
  override fun invoke(scope: Scope, params: ParametersHolder) = NewspaperRepositoryImpl(
    remoteDataSource = scope.get<ArticleApi>(),
    localDataSource = scope.get<ArticleDao>(),
    ioDispatcher = scope.get<StateHolder>().ioDispatcher,
    defaultDispatcher = scope.get<StateHolder>().defaultDispatcher,
    settingsStore = scope.get<SettingsStore>(),
    cache = scope.get<PackageCache>(),
    packageStore = scope.get<PublicationStore>(),
    logger = scope.get<Logger>(),
    accessibilityStatus = scope.get<AccessibilitySettings>(),
    detailSource = scope.get<ArticleDetailSource>()
  )
}
