/*
 * Declares a loader that accepts an input of any type and yields paged Article data as a flow.
 */
package app.action

import app.model.Article
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface LatestArticleLoader : ActionHandler<Any, Flow<PagingData<Article>>>
