/*
 * Payloads for partial item updates: download state, selection flag, and whether selection mode is
 * allowed.
 */
package elratec

import app.reader.model.DownloadState

sealed class NewspaperUiEvent {
    data class Download(val state: DownloadState?) : NewspaperUiEvent()
    data class Selection(val isSelected: Boolean) : NewspaperUiEvent()
    data class SelectionMode(val isAllowed: Boolean) : NewspaperUiEvent()
}
