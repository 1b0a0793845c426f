package app.bravazo.viewmodels

import app.usecase.GetAppPreference
import app.action.PreferenceHandler
import app.model.NavArgument
import app.model.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class InitialDestinationResolver(private val viewModel: NavigationViewModel) {
    suspend fun CoroutineScope.invoke() {
        combine(
            viewModel.consentRepository(GetAppPreference.Action.GetPreference),
            viewModel.settingsRepository(PreferenceHandler.Action.GetPreference),
            viewModel.urlFlow
        ) { isFullyConsented: Boolean, isPremium: Boolean, url: String ->
            if (!isFullyConsented) {
                return@combine Route.Onboarding
            } else if (!isPremium) {
                return@combine Route.Authentication
            }

            // Destination from the url, falling back to News
            when (val arg = viewModel.urlParser.parse(url)) {
                is NavArgument.ArticleArgument -> viewModel.getRouteFromUndefinedArticle(arg.data, "InternetArticle")
                is NavArgument.NewspaperArgument -> Route.NewspaperOverviewTab(arg.data)
                is NavArgument.EmptyArgument -> null
            } ?: Route.News
        }.collect { viewModel.navigate(it) }
    }
}
