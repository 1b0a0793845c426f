/*
 * Dossier record: integer id, required name, nullable image, color and description.
 */
package app.model

data class Dossier(
	val id: Int,
	val imageUrl: String?,
	val name: String,
	val baseColor: String?,
	val description: String?,
)
