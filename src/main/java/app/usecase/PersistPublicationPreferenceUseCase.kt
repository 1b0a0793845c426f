/*
 * Persists the chosen publication in the app preference repository and reports the outcome as a
 * Result.
 */
package app.usecase

class PersistPublicationPreferenceUseCase(
    private val appPreferenceRepository: app.repository.AppPreferenceRepository,
) : app.action.SetPublicationPreferenceAction {
    override suspend operator fun invoke(action: app.action.SetPublicationPreferenceAction.Action): Result<Unit> =
        runCatching {
            action as app.action.SetPublicationPreferenceAction.Action.SetPreference
            appPreferenceRepository.persistPublication(action.publication)
        }
}
