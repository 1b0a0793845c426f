/*
 * Orders page frames by ascending position; ArticleTargetsContinuation sorts each page's content
 * frames with it.
 */
package app.system

import nl.selsaren.newspaperreader.data.dto.PageFrame

class PageFrameOrderComparator : Comparator<PageFrame> {
    override fun compare(pageFrame1: PageFrame, pageFrame2: PageFrame): Int {
        return compareValues(pageFrame1.position, pageFrame2.position)
    }
}
