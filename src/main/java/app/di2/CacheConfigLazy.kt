package app.di2

import com.google.android.gms.internal.ads.FR

import files.CacheDirectories

import okio.Path.Companion.toOkioPath

import org.koin.core.scope.Scope

class CacheConfigLazy(
  private val scope: Scope
) : () -> Any {
  override fun invoke(): Any =
    CacheConfigBuilder()
      .apply { cache = CacheDirectories.resolve(FR.h(scope).cacheDir).toOkioPath() }
      .build()
}
