/*
 * Picks the app's start destination from consent state, premium state and an incoming URL, then
 * navigates there. combine re-runs the choice whenever any of the three flows emits, once each has
 * emitted at least once, so navigate can be called repeatedly.
 */
package app.bravazo.viewmodels

import app.action.PreferenceHandler
import app.model.NavArgument
import app.model.Destination2 as Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

class InitialDestinationResolver(private val viewModel: NavigationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.consentRepository(PreferenceHandler.Action.GetPreference),
            viewModel.settingsRepository(PreferenceHandler.Action.GetPreference),
            viewModel.urlFlow
        ) { isFullyConsented: Boolean, isPremium: Boolean, url: String? ->
            if (!isFullyConsented) {
                // Consent is checked first, so a user without full consent goes to onboarding
                // whatever the premium state or URL.
                return@combine Route.Onboarding
            } else if (!isPremium) {
                // Only consented non-premium users get here. Consented premium users fall through
                // to the URL, where a null or Empty argument, or a null article route, ends at
                // News.
                return@combine Route.Authentication
            }

            // Destination from the url, falling back to News
            when (val arg = viewModel.urlParser.fromUrl(url)) {
                is NavArgument.Article -> viewModel.getRouteFromUndefinedArticle(arg.data, "InternetArticle")
                is NavArgument.NewspaperPublication -> Route.NewspaperOverviewTab(arg.data)
                is NavArgument.Empty, null -> null
            } ?: Route.News
        }.collect { viewModel.navigate(it) }
    }
}
