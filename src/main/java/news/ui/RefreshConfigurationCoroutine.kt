/*
 * Has the view model's feature-flag source handle the default-article action and suspends until
 * that call returns.
 */
package news.ui

import app.action.DefaultArticleHandler
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

internal suspend fun refreshAppConfiguration(
  viewModel: NewsfeedViewModel,
) {
  viewModel.featureFlagsSource.handle(DefaultArticleHandler.Action.DefaultArticle)
}
