/*
 * Koin factory for ArticleViewModel. The ArticleTarget comes from caller parameter 0, and the
 * repository, events tracker and the app's files directory (passed as articleDetailBackupFile)
 * come from the scope.
 */
package app.di2

import android.content.Context
import app.article.ArticleViewModel

import newspaper.page.ArticleTarget

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilesViewModelFactory : (Scope, ParametersHolder) -> ArticleViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder) = ArticleViewModel(
    target = params.get<ArticleTarget>(0),
    newspaperRepository = scope.get(),
    articleDetailBackupFile = scope.get<Context>().filesDir,
    readerEventsTracker = scope.get()
  )
}
