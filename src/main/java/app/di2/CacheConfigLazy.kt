/*
 * Builds Coil's disk cache when invoked, in a directory that CacheDirectories derives from the
 * cache directory of the scope's Android context.
 */
package app.di2

import coil.disk.DiskCache

import files.CacheDirectories

import okio.Path.Companion.toOkioPath

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class CacheConfigLazy(
  private val scope: Scope
) : () -> DiskCache {
  override fun invoke(): DiskCache =
    DiskCache.Builder()
      .directory(CacheDirectories.resolve(scope.androidContext().cacheDir).toOkioPath())
      .build()
}
