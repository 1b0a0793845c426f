package app.di2

import app.store.ReaderDataSource

import com.squareup.moshi.Moshi

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteSourceFactory : (Scope, ParametersHolder) -> ArticleDetailSource {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    ReaderDataSource(scope.get<Moshi>(), scope.get<StateHolder>().ioDispatcher)
}
