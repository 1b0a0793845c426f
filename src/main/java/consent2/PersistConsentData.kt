/*
 * Saves a request's nullable consent state via the repository and reports any thrown exception as
 * a failed Result.
 */
package consent2

import consent.ConsentRepository
import consent2.ConsentUseCase.ConsentRequest.SetConsentData

// Stores consent data through the repository
class PersistConsentData(
  private val repository: ConsentRepository,
) : ConsentUseCase {
  /**
   * SetConsentData is the sole ConsentRequest subclass, so the cast holds.
   */
  override suspend fun invoke(action: ConsentUseCase.ConsentRequest): Result<Unit> =
    persistConsent(action as SetConsentData)

  private suspend fun persistConsent(action: SetConsentData): Result<Unit> =
    runCatching {
      repository.saveConsent(action.consentData)
    }
}
