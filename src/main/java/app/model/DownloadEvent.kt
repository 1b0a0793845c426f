/*
 * Sealed hierarchy of newspaper download stages, so a `when` can be exhaustive; each case exposes
 * its newspaper.
 */
package app.model

sealed class DownloadEvent {

	abstract val newspaper: Newspaper

	data class DownloadStarted(
		override val newspaper: Newspaper,
	) : DownloadEvent()

	data class DownloadFinished(
		override val newspaper: Newspaper,
	) : DownloadEvent()

	/**
	 * Only denial also carries a reason.
	 */
	data class DownloadDenied(
		override val newspaper: Newspaper,
		val reason: DownloadDenyReason,
	) : DownloadEvent()

	data class DownloadCanceled(
		override val newspaper: Newspaper,
	) : DownloadEvent()
}
