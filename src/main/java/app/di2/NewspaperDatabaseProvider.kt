/*
 * Koin definition that builds the Room NewspaperDatabase on the application context. The database
 * name fixes the file on disk, so renaming it leaves existing data behind.
 */
package app.di2

import androidx.room.Room

import org.koin.android.ext.koin.androidContext

import nl.selsaren.newspaperreader.data.NewspaperDatabase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NewspaperDatabaseProvider : (Scope, ParametersHolder) -> NewspaperDatabase {
  override fun invoke(scope: Scope, params: ParametersHolder) =
    Room.databaseBuilder(scope.androidContext(), NewspaperDatabase::class.java, "newspaper_database").build()
}
