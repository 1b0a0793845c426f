/*
 * Sealed reader targets, each a URL with headers; only Article adds shareUrl.
 */
package app.model

sealed class ReaderContent {
	data class Article(
		val url: String,
		val headers: Map<String, String>,
		val shareUrl: String,
	) : ReaderContent()

	data class FullScreen(
		val url: String,
		val headers: Map<String, String>,
	) : ReaderContent()
}
