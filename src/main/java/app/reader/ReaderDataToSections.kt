package app.reader

import newspaper.page.ReaderPages
import newspaper.page.SelectableItem

object ReaderDataToSections : (ReaderPages) -> List<SelectableItem> {

    override fun invoke(readerData: ReaderPages): List<SelectableItem> {
        // Yields one item per section that passes, once each in page order, and an empty list
        // when there are no pages.
        return readerData.pages
            .asSequence()
            .map(SectionSelectedFilter)
            .filter(SectionVisibilityMapper)
            .constrainOnce()
            .map(SectionToPairMapper)
            .distinct()
            .toList()
    }
}
