package news.ui

import app.action.DefaultArticleHandler
import nl.selsaren.bravazo.news.ui.NewsfeedViewModel

suspend fun refreshAppConfiguration(
  viewModel: NewsfeedViewModel,
) {
  viewModel.featureFlagsSource.handle(DefaultArticleHandler.Action.DefaultArticle)
}
