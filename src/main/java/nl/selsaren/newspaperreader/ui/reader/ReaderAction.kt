/*
 * Defines the navigation requests the reader can receive: show a section picker, go to a page
 * position, or go to one half of a page.
 */
package nl.selsaren.newspaperreader.ui.reader

import newspaper.page.PageSide
import newspaper.page.ReaderPage
import newspaper.page.SelectableItem

sealed class ReaderAction {
	data class ShowSectionSelection(val selectableSection: SelectableItem) : ReaderAction()
	data class ToIssuePagePositionHalf(
		val position: Int,
		val page: ReaderPage,
		val half: PageSide,
	) : ReaderAction()

	data class ToIssuePagePosition(val position: Int) : ReaderAction()
}
