/*
 * States of an image and its optional link URI: only Success requires an image URI, and Error may
 * also carry the thrown cause.
 */
package gallery

sealed class ImageLinkState {
  abstract val linkUri: String?

  data class Success(
    val imageUri: String,
    override val linkUri: String?,
  ) : ImageLinkState()

  data class Error(
    val imageUri: String? = null,
    override val linkUri: String? = null,
    val error: Throwable? = null,
  ) : ImageLinkState()

  data class Initial(
    val imageUri: String? = null,
    override val linkUri: String? = null,
  ) : ImageLinkState()
}
