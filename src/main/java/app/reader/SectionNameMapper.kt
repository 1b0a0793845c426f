/*
 * Returns a section's sectionName and can be passed directly wherever a (Section) -> String is
 * expected.
 */
package app.reader

import nl.selsaren.newspaperreader.data.dto.Section

object SectionNameMapper : (Section) -> String {
    override fun invoke(section: Section): String {
        return section.sectionName
    }
}
