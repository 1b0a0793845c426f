package app.usecase

class PersistPublicationPreferenceUseCase(
    private val appPreferenceRepository: app.repository.AppPreferenceRepository,
) : app.action.SetPublicationPreferenceAction {
    override suspend operator fun invoke(action: app.action.SetPublicationPreferenceAction.Action.SetPublication): Result<Unit> =
        runCatching {
            appPreferenceRepository.persistPublication(action.publication)
        }
}
