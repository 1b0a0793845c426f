/*
 * Converts ArticleDto to and from JSON objects for Moshi. The constructor gets one delegate
 * adapter per distinct field type from the given Moshi instance. fromJson streams the object's
 * keys, matches each against a fixed options table and hands its value to the right delegate, then
 * checks that every required field was seen. toJson writes all ten fields under their keys in
 * declaration order. Nested classification, media, metadata and custom properties are read and
 * written by whatever adapters Moshi returns for those types.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ArticleDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleDto>() {
  /**
   * selectName returns a key's position in this list, so the numbers in fromJson's when branches
   * must follow this order; for example "headline" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleId", "articleType",
      "classification", "displayDate", "headline", "intro", "body", "media", "metadata",
      "customProperties")

  /**
   * The last argument names a field only for error messages; this one adapter serves articleId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "articleId")

  /**
   * Shared by articleType, displayDate and headline, each of which rejects a JSON null in
   * fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "articleType")

  private val classificationDtoAdapter: JsonAdapter<ClassificationDto> =
      moshi.adapter(ClassificationDto::class.java, emptySet(), "classification")

  /**
   * Used for intro and body; unlike the required string fields, a null result from it is stored
   * rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "intro")

  /**
   * Types.newParameterizedType builds the List<MediaDto> type so that Moshi returns a list adapter
   * whose elements go through the MediaDto adapter.
   */
  private val nullableListOfMediaDtoAdapter: JsonAdapter<List<MediaDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MediaDto::class.java),
      emptySet(), "media")

  private val articleMetadataDtoAdapter: JsonAdapter<ArticleMetadataDto> =
      moshi.adapter(ArticleMetadataDto::class.java, emptySet(), "metadata")

  private val nullableListOfCustomPropertyDtoAdapter: JsonAdapter<List<CustomPropertyDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomPropertyDto::class.java),
      emptySet(), "customProperties")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ArticleDto").append(')')
  }

  /**
   * Each local starts as null to mean "not seen yet"; if a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ArticleDto {
      var articleId: Int? = null
      var articleType: String? = null
      var classification: ClassificationDto? = null
      var displayDate: String? = null
      var headline: String? = null
      var intro: String? = null
      var body: String? = null
      var media: List<MediaDto>? = null
      var metadata: ArticleMetadataDto? = null
      var customProperties: List<CustomPropertyDto>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Returns the key's index in options, or -1 when the key is not listed.
          when (reader.selectName(options)) {
              // A required field that is present but JSON null fails here with unexpectedNull,
              // before the rest of the object is read.
              0 -> articleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleId",
                  "articleId", reader)
              1 -> articleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("articleType",
                  "articleType", reader)
              2 -> classification = classificationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classification",
                  "classification", reader)
              3 -> displayDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayDate",
                  "displayDate", reader)
              4 -> headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
                  "headline", reader)
              // Optional fields end up null both when the key is absent and when its value is JSON
              // null.
              5 -> intro = nullableStringAdapter.fromJson(reader)
              6 -> body = nullableStringAdapter.fromJson(reader)
              7 -> media = nullableListOfMediaDtoAdapter.fromJson(reader)
              8 -> metadata = articleMetadataDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
                  "metadata", reader)
              9 -> customProperties = nullableListOfCustomPropertyDtoAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue discards the whole value, nested objects or arrays included, so the
                  // reader stays on the next key.
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace; the missing-field checks below run only after the whole object
      // is read.
      reader.endObject()
      // A required key never seen leaves its local null, and missingProperty throws for the first
      // such field in this order; an object lacking both headline and metadata reports headline.
      return ArticleDto(
          articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
          articleType = articleType ?: throw Util.missingProperty("articleType", "articleType", reader),
          classification = classification ?: throw Util.missingProperty("classification",
              "classification", reader),
          displayDate = displayDate ?: throw Util.missingProperty("displayDate", "displayDate",
              reader),
          headline = headline ?: throw Util.missingProperty("headline", "headline", reader),
          intro = intro,
          body = body,
          media = media,
          metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
          customProperties = customProperties,
        )
  }

  /**
   * JsonAdapter declares the value nullable, so a null is rejected by hand; callers that need null
   * output must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ArticleDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is written, including nullable ones; whether a null value is emitted or dropped
      // depends on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("articleId")
      intAdapter.toJson(writer, value_.articleId)
      writer.name("articleType")
      stringAdapter.toJson(writer, value_.articleType)
      writer.name("classification")
      classificationDtoAdapter.toJson(writer, value_.classification)
      writer.name("displayDate")
      stringAdapter.toJson(writer, value_.displayDate)
      writer.name("headline")
      stringAdapter.toJson(writer, value_.headline)
      writer.name("intro")
      nullableStringAdapter.toJson(writer, value_.intro)
      writer.name("body")
      nullableStringAdapter.toJson(writer, value_.body)
      writer.name("media")
      nullableListOfMediaDtoAdapter.toJson(writer, value_.media)
      writer.name("metadata")
      articleMetadataDtoAdapter.toJson(writer, value_.metadata)
      writer.name("customProperties")
      nullableListOfCustomPropertyDtoAdapter.toJson(writer, value_.customProperties)
      writer.endObject()
  }
}
