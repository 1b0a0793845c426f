/*
 * Koin factory for ArticlePagerViewModel that combines a caller-supplied ArticleTarget with the
 * repository, accessibility status and target-list filter resolved from the scope.
 */
package app.di2

import app.article.ArticlePagerViewModel
import app.system.AccessibilityStatus

import newspaper.page.ArticleTarget

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleViewModelFactory : (Scope, ParametersHolder) -> ArticlePagerViewModel {
  /**
   * The caller must pass the ArticleTarget as parameter 0.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = ArticlePagerViewModel(
    target = params.get<ArticleTarget>(0),
    newspaperRepository = scope.get(),
    accessibilityRepository = scope.get<AccessibilityStatus>(),
    articleTargetListFilter = scope.get()
  )
}
