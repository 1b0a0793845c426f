/*
 * Models navigation requests as a sealed family of data classes. Each carries the shared name plus
 * its own payload fields, mapped to JSON keys with @Json. When parsing through
 * NavigationEventJsonAdapter, the name value selects the subtype, and several subtypes carry
 * nothing but the name.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents all possible navigation events, told apart by their name.
 */
@JsonClass(generateAdapter = true)
sealed class NavigationEvent {

  /**
   * The name of the event action.
   */
  abstract val name: String

  /**
   * startAtIndex is a non-null Int and images is a non-null list, so its adapter rejects an event
   * where either key is absent or null.
   */
  @JsonClass(generateAdapter = true)
  data class AppGallery(
    @Json(name = "name") override val name: String,
    @Json(name = "startAtIndex") val startAtIndex: Int,
    @Json(name = "images") val images: List<JsBridgeImageNodeDto>,
  ) : NavigationEvent()

  /**
   * Both strings are required and non-null.
   */
  @JsonClass(generateAdapter = true)
  data class Article(
    @Json(name = "name") override val name: String,
    @Json(name = "articleId") val articleId: String,
    @Json(name = "articleType") val articleType: String,
  ) : NavigationEvent()

  @JsonClass(generateAdapter = true)
  data class CookieConsent(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()

  /**
   * Both URIs default to null, so a dialog event may carry either one, both, or neither.
   */
  @JsonClass(generateAdapter = true)
  data class ImageLinkDialog(
    @Json(name = "name") override val name: String,
    @Json(name = "imageUri") val imageUri: String? = null,
    @Json(name = "linkUri") val linkUri: String? = null,
  ) : NavigationEvent()

  @JsonClass(generateAdapter = true)
  data class Login(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()

  @JsonClass(generateAdapter = true)
  data class LoginOrRegister(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()

  @JsonClass(generateAdapter = true)
  data class OsAppSettings(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()

  /**
   * path must be present and non-null, while title may be null.
   */
  @JsonClass(generateAdapter = true)
  data class PageByPath(
    @Json(name = "name") override val name: String,
    @Json(name = "path") val path: String,
    @Json(name = "title") val title: String?,
  ) : NavigationEvent()

  @JsonClass(generateAdapter = true)
  data class Register(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()

  /**
   * Parsed from the name value account, not settings, so an event named settings does not map to
   * this class.
   */
  @JsonClass(generateAdapter = true)
  data class Settings(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()

  /**
   * Registered under the label unknown only; a name matching no label yields null from the
   * polymorphic adapter, not an instance of this class.
   */
  @JsonClass(generateAdapter = true)
  data class Unknown(
    @Json(name = "name") override val name: String,
  ) : NavigationEvent()
}
