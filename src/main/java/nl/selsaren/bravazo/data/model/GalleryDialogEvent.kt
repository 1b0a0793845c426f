/*
 * Holds a gallery dialog request: the index to open at and the images to show.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryDialogEvent(
    @Json(name = "startAtIndex") val startAtIndex: Int,
    @Json(name = "images") val images: List<JsBridgeImageNodeDto>,
)
