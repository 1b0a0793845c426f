/*
 * Handles a fragment result carrying a target frame order: it finds the first page holding a frame
 * at that position, decides which half of the page the frame sits on, and posts a navigation
 * action to that page half.
 */
package app.reader

import android.os.Bundle
import newspaper.page.PageSide
import nl.selsaren.newspaperreader.ui.reader.ReaderAction
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class PageTargetResultListener(private val fragment: ReaderFragment) :
        (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key yields -1, so results without a non-negative order are ignored.
        bundle.getInt("resultTargetOrder", -1).takeIf {
            it >= 0
        }?.let { order ->
            fragment.viewModel.run {
                val pages = pagesData.value?.pages.orEmpty()
                pages.map {
                    val frame = it.page.frames.find {
                        it.position == order
                    }
                    return@map (frame to (it.takeIf { frame != null }))
                }.find {
                    it.first != null && it.second != null
                }?.let {
                    val frame = it.first
                    val page = it.second!!
                    // Chooses LEFT when any region's first point has a first coordinate below 0.5
                    // (for example 0.3), and RIGHT otherwise, including when there are no regions.
                    val leftOfThirds = frame?.frameRegions.orEmpty().any {
                        it.parsePoints(false).first().first < 0.5F
                    }
                    val pageSide = if (leftOfThirds) {
                        PageSide.LEFT
                    } else {
                        PageSide.RIGHT
                    }
                    actions.value = ReaderAction.ToIssuePagePositionHalf(
                            pages.indexOf(page),
                            page,
                            pageSide
                    )
                }

            }
        }
    }

}
