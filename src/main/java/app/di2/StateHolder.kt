package app.di2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the reader's stores and repository run their work on.
 */
class StateHolder(
  val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
)
