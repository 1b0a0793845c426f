package nl.selsaren.newspaperreader.ui.reader

import newspaper.page.PageSide
import newspaper.page.ReaderPage

/**
 * Called with the adapter position, the page and the half of it that was tapped in the overview.
 */
typealias PageFocusReference = (Int, ReaderPage, PageSide) -> Unit
