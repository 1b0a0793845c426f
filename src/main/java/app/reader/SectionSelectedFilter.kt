/*
 * Returns the page's section, or the DummyPage section for a page that has none, so the result is
 * never null.
 */
package app.reader

import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.data.dto.Section

object SectionSelectedFilter : (ReaderPage) -> Section {
    override fun invoke(page: ReaderPage): Section {
        return page.section ?: ReaderPage.DummyPage.section
    }
}
