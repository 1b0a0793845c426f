package app.reader

import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.data.dto.Section

object SectionVisibilityMapper : (Section) -> Boolean {
    /**
     * Used as a filter predicate: a section is listed unless it is an advertisement or stands in for the section of a
     * page that has none (an interstitial).
     */
    override fun invoke(section: Section): Boolean {
        return !section.advertisement.value && section != ReaderPage.DummyPage.section
    }
}
