/*
 * Koin factory for ReaderViewModel that combines two caller parameters, scope-resolved
 * dependencies and a device flag read from resources.
 */
package app.di2

import app.system.AccessibilityStatus
import app.date.DateFormatter

import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.ui.reader.ReaderViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReaderViewModelFactory : (Scope, ParametersHolder) -> ReaderViewModel {
  /**
   * Callers must pass the issue id String at index 0 and the pageToGridEnabled Boolean at index 1.
   * isTablet is read from resources each time a view model is built.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) =
    ReaderViewModel(
      issueId = params.get<String>(0),
      pageToGridEnabled = params.get<Boolean>(1),
      newspaperRepository = scope.get(),
      readerEventsTracker = scope.get(),
      isTablet = scope.androidContext().resources.getBoolean(R.bool.isTablet),
      accessibilityStatus = scope.get<AccessibilityStatus>(),
      displayDateFormatter = scope.get<DateFormatter>()
    )
}
