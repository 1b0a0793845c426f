package app.reader

import nl.selsaren.newspaperreader.data.dto.Section

object SectionVisibilityMapper : (Section) -> Boolean {
    /**
     * Used as a filter predicate, so a true advertisement value keeps the section.
     */
    override fun invoke(section: Section): Boolean {
        return section.advertisement.value
    }
}
