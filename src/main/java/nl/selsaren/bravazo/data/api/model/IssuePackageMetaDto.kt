/*
 * Describes an issue package's access: JSON key assetsUrl maps to packageUrl; isAuthorized is the
 * only non-null field.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssuePackageMetaDto(
    @param:Json(name = "assetsUrl")
    val packageUrl: String?,
    @param:Json(name = "isAuthorized")
    val isAuthorized: Boolean,
    @param:Json(name = "notAuthorizedReason")
    val notAuthorizedReason: String?,
)
