/*
 * Reads and writes the AppGallery navigation event as a JSON object with name, startAtIndex and
 * images keys. Each key goes through its own Moshi adapter, and the image list goes through a
 * parameterized List adapter built on Moshi's adapter for JsBridgeImageNodeDto. Unlike the image
 * DTO adapter, this adapter requires all three fields: fromJson throws at once on a JSON null, and
 * throws on an absent key after the object ends.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.selsaren.bravazo.data.model.NavigationEvent.AppGallery

class NavigationEvent_AppGalleryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NavigationEvent.AppGallery>() {
  /**
   * Indexes 0 to 2 here are the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "startAtIndex", "images")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val startAtIndexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "startAtIndex")

  /**
   * Types.newParameterizedType builds List<JsBridgeImageNodeDto> at runtime, because a class
   * literal cannot carry the element type.
   */
  private val imagesAdapter: JsonAdapter<List<JsBridgeImageNodeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JsBridgeImageNodeDto::class.java),
          emptySet(), "images")

  override fun fromJson(reader: JsonReader): AppGallery? {
    // Nullable locals record which keys were seen; a null after the loop means that key was
    // absent.
    var name: String? = null
    var startAtIndex: Int? = null
    var images: List<JsBridgeImageNodeDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for name fails here with its JSON path, before the rest of the object is
          // read.
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }

        1 -> {
          startAtIndex = startAtIndexAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("startAtIndex", "startAtIndex", reader)
        }

        2 -> {
          // An empty array is accepted; only null or absence fails.
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
              reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only here, after endObject has consumed the whole object; for
    // example, {"name":"appGallery","images":[]} fails with startAtIndex missing.
    return AppGallery(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        startAtIndex = startAtIndex ?: throw Util.missingProperty("startAtIndex", "startAtIndex",
            reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppGallery?) {
    // A null event is refused; wrap the adapter with nullSafe to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Fields are written in the order name, startAtIndex, images, matching the read options.
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("startAtIndex")
    startAtIndexAdapter.toJson(writer, value.startAtIndex)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("NavigationEvent.AppGallery").append(')')
  }
}
