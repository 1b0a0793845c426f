package gateway

import app.model.ConsentState
import kotlinx.coroutines.flow.Flow

interface ItemSource {

  fun getItems(): Flow<ConsentState.Item>
}
