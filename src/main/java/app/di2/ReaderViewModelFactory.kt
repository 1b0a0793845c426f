package app.di2

import app.system.AccessibilityStatus
import app.date.DateFormatter

import nl.selsaren.newspaperreader.ui.reader.ReaderViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReaderViewModelFactory : (Scope, ParametersHolder) -> ReaderViewModel {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    ReaderViewModel(
      publicationId = params.elementAt(0, String::class),
      markAsRead = params.elementAt(1, Boolean::class),
      articleRepository = scope.get(),
      readerEvents = scope.get(),
      accessibilityStatus = scope.get<AccessibilityStatus>(),
      dateFormatter = scope.get<DateFormatter>()
    )
}
