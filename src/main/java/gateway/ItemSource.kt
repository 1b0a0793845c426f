/*
 * Supplies a flow of TCF consent updates that may emit null.
 */
package gateway

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow

interface ItemSource {

  val items: Flow<ConsentState.TcfUpdated?>
}
