package app.di2

import app.system.AccessibilityStatus

import newspaper.page.ArticleTarget

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleViewModelFactory : (Scope, ParametersHolder) -> ArticlePagerViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder) = ArticlePagerViewModel(
    target = params.elementAt(0, ArticleTarget::class),
    articleRepository = scope.get(),
    accessibilityStatus = scope.get<AccessibilityStatus>(),
    filter = scope.get()
  )
}
