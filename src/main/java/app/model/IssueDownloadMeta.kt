/*
 * Issue download metadata; every field, even the authorization flag, is nullable.
 */
package app.model

data class IssueDownloadMeta(
	val url: String?,
	val isAuthorized: Boolean?,
	val notAuthorizedReason: DownloadDenyReason?,
)
