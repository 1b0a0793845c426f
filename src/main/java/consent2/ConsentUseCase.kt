package consent2

import app.action.ActionHandler
import app.model.ConsentState

/**
 * Use case responsible for handling consent state changes
 */
interface ConsentUseCase : ActionHandler<ConsentUseCase.ConsentRequest, Result<Unit>> {
  sealed class ConsentRequest {    // Single action - persist consent data
    data class SetConsentData(val consentData: ConsentState?) : ConsentRequest()
  }
}
