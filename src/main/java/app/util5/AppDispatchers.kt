/*
 * Bundles coroutine dispatchers, each defaulting to the matching kotlinx.coroutines Dispatchers
 * value so callers can substitute others.
 */
package app.util5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatchers(
    val default: CoroutineDispatcher = Dispatchers.Default,
    val io: CoroutineDispatcher = Dispatchers.IO,
    main: CoroutineDispatcher = Dispatchers.Main,
    unconfined: CoroutineDispatcher = Dispatchers.Unconfined
)
