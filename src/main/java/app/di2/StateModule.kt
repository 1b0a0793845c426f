/*
 * Koin module that registers StateHolder as one instance shared within the container.
 */
package app.di2

import org.koin.dsl.module as koinModule

object StateModule {

  val module = koinModule {
    single(definition = StateHolderFactory)
  }
}
