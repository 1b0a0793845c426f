package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

object HttpServiceProvider : (Scope, ParametersHolder) -> ArticleApi {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    scope.get<Retrofit>().create(ArticleApi::class.java)
}
