/*
 * Stores the onboarding-completed flag carried by the action in the app preference repository.
 */
package app.usecase

class PersistOnboardingPreferenceUseCase(
    private val appPreferenceRepository: app.repository.AppPreferenceRepository,
) : app.action.SetCompletedPreferenceAction {
    override suspend operator fun invoke(action: app.action.SetCompletedPreferenceAction.Action) {
        // Any other Action subtype makes this cast throw ClassCastException, since SetPreference
        // is the only case handled.
        action as app.action.SetCompletedPreferenceAction.Action.SetPreference
        appPreferenceRepository.setCompleted(action.isCompleted)
    }
}
