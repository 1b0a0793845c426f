/*
 * Models rows of a newspaper list: a date header, a hero entry and preview entries, titled by date
 * or newspaper id.
 */
package app.model

import app.reader.model.DownloadState
import java.util.Date

sealed class ElraTecItem(
    open val title: String,
) {
    /**
     * Header keeps these null and false defaults, and Hero's isSelected stays false, so only
     * Preview can be selected.
     */
    open val newspaper: Newspaper? = null
    open val downloadState: DownloadState? = null
    open val isSelected: Boolean = false

    data class Header(
        val date: Date
    ) : ElraTecItem(title = date.toString())

    data class Hero(
        override val newspaper: Newspaper,
        override val downloadState: DownloadState?
    ) : ElraTecItem(title = newspaper.id)

    data class Preview(
        override val newspaper: Newspaper,
        override val downloadState: DownloadState? = null,
        override val isSelected: Boolean = false
    ) : ElraTecItem(title = newspaper.id)
}
