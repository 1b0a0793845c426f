package app.di2

import android.content.Context

import newspaper.page.ArticleTarget

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilesViewModelFactory : (Scope, ParametersHolder) -> ArticleViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder) = ArticleViewModel(
    articleTarget = params.elementAt(0, ArticleTarget::class),
    repository = scope.get(),
    filesDir = scope.get<Context>().filesDir,
    readerEvents = scope.get()
  )
}
