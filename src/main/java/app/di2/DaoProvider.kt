/*
 * Koin definition that returns the NewspaperDao owned by the NewspaperDatabase resolved from the
 * scope, instead of building one itself.
 */
package app.di2

import app.publication.data.NewspaperDao
import nl.selsaren.newspaperreader.data.NewspaperDatabase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DaoProvider : (Scope, ParametersHolder) -> NewspaperDao {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    scope.get<NewspaperDatabase>().dao
}
