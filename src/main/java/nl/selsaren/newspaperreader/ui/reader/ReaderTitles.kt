package nl.selsaren.newspaperreader.ui.reader

/**
 * The reader toolbar's section line, shown while the current page belongs to a section.
 */
data class SectionTitle(val title: String)

/**
 * The reader toolbar's line with the date.
 */
data class TitleOfDay(val title: String)
