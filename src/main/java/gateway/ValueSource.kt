package gateway

import kotlinx.coroutines.flow.Flow

/**
 * Source for string values.
 */
interface ValueSource {

  fun getValues(): Flow<String>
}
