package gateway

import kotlinx.coroutines.flow.Flow

/**
 * Source for string values.
 */
interface ValueSource {

  val values: Flow<String>
}
