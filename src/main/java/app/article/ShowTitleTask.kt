/*
 * Lets a liveData builder mirror the view model's titleVisible by adding it as an emit source.
 */
package app.article

import androidx.lifecycle.LiveDataScope

class ShowTitleTask(
    private val viewModel : ArticleViewModel,
) {

    suspend fun  LiveDataScope<Boolean>.emitTitleVisible() {
        emitSource(viewModel.titleVisible)
    }
}
