package app.action

import app.model.Article
import kotlinx.coroutines.flow.Flow

interface LatestArticleLoader : ActionHandler<Any, Flow<UiEvent<Article>>>
