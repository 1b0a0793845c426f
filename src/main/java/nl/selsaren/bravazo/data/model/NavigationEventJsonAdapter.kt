/*
 * Delegates all reading and writing of NavigationEvent to a Moshi polymorphic adapter keyed on the
 * name field. On read, the name value picks the subtype whose adapter parses the rest of the
 * object. On write, the value's class picks the subtype adapter.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NavigationEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NavigationEvent>() {
  /**
   * Labels map to subtypes one to one. withDefaultValue(null) makes an unregistered label read as
   * null instead of throwing; for example, name settings gives null. The cast is needed because
   * create returns an adapter of unchecked type.
   */
  @Suppress("UNCHECKED_CAST")
  private val adapter: JsonAdapter<NavigationEvent> = PolymorphicJsonAdapterFactory.of(
          NavigationEvent::class.java, "name")
      .withSubtype(NavigationEvent.AppGallery::class.java, "appGallery")
      .withSubtype(NavigationEvent.Article::class.java, "article")
      .withSubtype(NavigationEvent.CookieConsent::class.java, "cookieConsent")
      .withSubtype(NavigationEvent.ImageLinkDialog::class.java, "imageLinkDialog")
      .withSubtype(NavigationEvent.Login::class.java, "login")
      .withSubtype(NavigationEvent.LoginOrRegister::class.java, "loginOrRegister")
      .withSubtype(NavigationEvent.OsAppSettings::class.java, "osAppSettings")
      .withSubtype(NavigationEvent.PageByPath::class.java, "pageByPath")
      .withSubtype(NavigationEvent.Register::class.java, "register")
      .withSubtype(NavigationEvent.Settings::class.java, "account")
      .withSubtype(NavigationEvent.Unknown::class.java, "unknown")
      .withDefaultValue(null)
      .create(NavigationEvent::class.java, emptySet(), moshi) as JsonAdapter<NavigationEvent>

  /**
   * The result is null whenever the name label is not one registered above.
   */
  override fun fromJson(reader: JsonReader): NavigationEvent? = adapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: NavigationEvent?) {
    adapter.toJson(writer, value)
  }
}
