/*
 * Builds Retrofit with Moshi conversion and the OkHttpClient under the same qualifier that
 * HttpClientLazy resolves.
 */
package app.di2

import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitProvider : (Scope, ParametersHolder) -> Retrofit {
  /**
   * The base URL comes from a JVM system property when it is set, and otherwise from a fixed local
   * address.
   */
  override fun invoke(scope: Scope, params: ParametersHolder) = Retrofit.Builder()
    .addConverterFactory(MoshiConverterFactory.create(scope.get<Moshi>()))
    .baseUrl(System.getProperty("bravazo.server") ?: "http://127.0.0.1")
    .client(scope.get<OkHttpClient>(named("newspaper_http_client")))
    .build()
}
