/*
 * Models the kinds of page the reader shows: section pages, single pages, spreads, web
 * interstitials and a placeholder. Each variant fixes its own size and spread flag. Single pages
 * use SINGLE_PAGE_SIZE and spreads use SPREAD_PAGE_SIZE. A section page picks one of these by
 * isSpread unless a defaultSize is passed in.
 */
package newspaper.page

import android.content.Context
import android.graphics.Point
import java.io.File
import newspaper.page.PageSizes.SINGLE_PAGE_SIZE
import newspaper.page.PageSizes.SPREAD_PAGE_SIZE
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.data.dto.Page
import nl.selsaren.newspaperreader.data.dto.Section
import app.webpage.WebPage as WebData

sealed class ReaderPage {

  abstract val section: Section?
  abstract val page: Page
  abstract val size: Point
  abstract val file: File?
  abstract val pageNumber: Int
  abstract val isSpread: Boolean

  /**
   * The section name is added only for ReaderSectionPage, and is empty if null. A space comes
   * next, then the page text. For a spread with pageNumber 5, the multiple-page string gets 4 and
   * 5.
   */
  fun buildTitle(context: Context) = buildString {
    if (this@ReaderPage is ReaderSectionPage) append(section?.sectionName.orEmpty())
    append(" ")
    append(
      when {
        isSpread -> context.getString(R.string.page_title_multiple, pageNumber - 1, pageNumber)
        this@ReaderPage is InterstitialPage -> context.getString(R.string.page_title_interstitial)
        else -> context.getString(R.string.page_title_single, pageNumber)
      }
    )
  }

  /**
   * Placeholder with fixed ids, a zero-sized Point, no file and page number 0; ReaderPages puts it
   * at the head of pageSequence.
   */
  object DummyPage : ReaderPage() {

    override val section: Section = Section(
      sectionId = "dummy_section_id",
      sectionName = "dummy_section_name",
      frameIds = listOf()
    )
    override val page: Page = Page(
      id = "dummy_id",
      pageId = "dummy_page_id",
      label = "dummy_label",
      images = listOf(),
      frames = listOf()
    )
    override val size: Point = Point()
    override val file: File? = null
    override val isSpread: Boolean = false
    override val pageNumber: Int = 0
  }

  data class InterstitialPage(val webData: WebData) : ReaderPage() {

    override val section: Section? = null
    /**
     * Copies the placeholder page with an empty label, so an interstitial shares DummyPage's page
     * id.
     */
    override val page: Page = DummyPage.page.copy(label = "")
    override val size: Point = DummyPage.size
    override val file: File? = null
    override val isSpread: Boolean = false
    override val pageNumber: Int = 0
  }

  data class ReaderSectionPage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val pageNumber: Int,
    override val isSpread: Boolean,
    val defaultSize: Point = if (isSpread) SPREAD_PAGE_SIZE else SINGLE_PAGE_SIZE
  ) : ReaderPage() {

    /**
     * Takes defaultSize, so a caller-supplied size overrides the spread-based default.
     */
    override val size: Point = defaultSize
  }

  data class ReaderSinglePage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val pageNumber: Int
  ) : ReaderPage() {

    override val size: Point = SINGLE_PAGE_SIZE
    override val isSpread: Boolean = false
  }

  data class ReaderSpreadPage(
    override val section: Section?,
    override val page: Page,
    override val file: File?,
    override val pageNumber: Int
  ) : ReaderPage() {

    override val size: Point = SPREAD_PAGE_SIZE
    override val isSpread: Boolean = true
  }
}
