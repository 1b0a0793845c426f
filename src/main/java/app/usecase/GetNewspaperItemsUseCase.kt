package app.usecase

import app.action.SetEnabledPreferenceAction
import app.repository.NewspaperRepository

/** Stores whether issues may be downloaded over a metered connection. */
class GetNewspaperItemsUseCase(
    private val newspaperRepository: NewspaperRepository,
) : SetEnabledPreferenceAction {
    override suspend operator fun invoke(action: SetEnabledPreferenceAction.Action) {
        action as SetEnabledPreferenceAction.Action.SetPreference
        newspaperRepository.setAutoDownloadEnabled(action.isEnabled)
    }
}
