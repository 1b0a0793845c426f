/*
 * Wraps the ordered page list and derives from it the section pages, the page count and
 * pageSequence. An empty or all-interstitial list gives an empty pageSequence with no placeholder.
 */
package newspaper.page

import newspaper.page.ReaderPage.DummyPage
import newspaper.page.ReaderPage.InterstitialPage
import newspaper.page.ReaderPage.ReaderSectionPage

class ReaderPages(val pages: List<ReaderPage>) {

  val sectionPages: ArrayList<ReaderSectionPage> = pages.filterIsInstance<ReaderSectionPage>().let { ArrayList(it) }
  val count: Int = pages.count()

  // Non-interstitial pages, led by a placeholder page.
  val pageSequence: ArrayList<ReaderPage> = pages.filterNot { it is InterstitialPage }.fold(arrayListOf()) { acc, item ->
    if (acc.isEmpty()) acc.add(DummyPage)
    acc.add(item)
    acc
  }

  /**
   * Maps an index in pages to an index in pageSequence by page id, returning the first match. An
   * interstitial shares DummyPage's id, so it maps to 0, and no match gives -1.
   */
  fun findPageIndex(index: Int): Int {
    val item = pages[index]
    return pageSequence.indexOfFirst { it.page.id == item.page.id }
  }
}
