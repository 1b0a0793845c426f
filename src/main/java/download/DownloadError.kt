package download

import nl.selsaren.newspaperreader.R

/**
 * Why a download failed; errorId is the message's string resource.
 */
enum class DownloadError(val errorId: Int) {
    METERED(R.string.download_error_metered),
    OTHER(R.string.download_error_other),
}
