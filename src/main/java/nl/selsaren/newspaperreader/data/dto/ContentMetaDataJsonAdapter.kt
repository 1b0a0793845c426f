/*
 * Reads and writes ContentMetaData as a JSON object, handing each list to a List<Section> or
 * List<Page> adapter that Moshi supplies in the constructor. fromJson walks the object's keys and
 * matches each by index against options. It throws if either key is missing or holds null, and it
 * skips unknown keys. toJson writes both keys in a fixed order and rejects a null value.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentMetaDataJsonAdapter : JsonAdapter<ContentMetaData> {
  /**
   * This order must match the when branches in fromJson: index 0 is content_sections and index 1
   * is pages.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content_sections", "pages")

  private val sectionsAdapter: JsonAdapter<List<Section>>

  private val pagesAdapter: JsonAdapter<List<Page>>

  constructor(moshi: Moshi) {
    val sectionsType = Types.newParameterizedType(List::class.java, Section::class.java)
    sectionsAdapter = moshi.adapter(sectionsType, emptySet(), "sections")
    val pagesType = Types.newParameterizedType(List::class.java, Page::class.java)
    pagesAdapter = moshi.adapter(pagesType, emptySet(), "pages")
  }

  override fun fromJson(reader: JsonReader): ContentMetaData {
    var sections: List<Section>? = null
    var pages: List<Page>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "content_sections", reader)
        1 -> pages = pagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that held null has already thrown above, so a null here means the key never appeared;
    // for example, {"pages":[]} fails on sections.
    return ContentMetaData(
        sections = sections ?: throw Util.missingProperty("sections", "content_sections", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentMetaData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.name("pages")
    pagesAdapter.toJson(writer, value.pages)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentMetaData").append(')') }
}
