package app.di2

import app.date.DateFormatter
import app.date.LocalizedDateFormatter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ArticleStoreProvider : (Scope, ParametersHolder) -> DateFormatter {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    LocalizedDateFormatter(detailSource = scope.get<DateFormatSource>())
}
