/*
 * Turns a section into a SelectableItem built from its sectionId and sectionName;
 * ReaderDataToSections builds its list this way.
 */
package app.reader

import newspaper.page.SelectableItem
import nl.selsaren.newspaperreader.data.dto.Section

object SectionToPairMapper : (Section) -> SelectableItem {
    override fun invoke(section: Section): SelectableItem {
        return SelectableItem(section.sectionId, section.sectionName)
    }
}
