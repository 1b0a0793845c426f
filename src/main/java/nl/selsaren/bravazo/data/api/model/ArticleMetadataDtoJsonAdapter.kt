/*
 * Reads and writes ArticleMetadataDto as a JSON object for Moshi. Delegate adapters are looked up
 * once, when the adapter is built. fromJson walks the keys through the options table, stores each
 * value and then requires accessLevel. toJson emits all six keys in a fixed order. Because
 * relatedArticles is a list of ArticleDto, whose metadata is read through this type again, reading
 * recurses as deep as the JSON nests.
 */
package nl.selsaren.bravazo.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ArticleMetadataDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleMetadataDto>() {
  /**
   * Positions 0 to 5 must match the branch numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessLevel", "display", "social",
      "relatedArticles", "redirectUrl", "appWebViewUrl")

  private val accessLevelDtoAdapter: JsonAdapter<AccessLevelDto> =
      moshi.adapter(AccessLevelDto::class.java, emptySet(), "accessLevel")

  private val nullableArticleDisplayDtoAdapter: JsonAdapter<ArticleDisplayDto?> =
      moshi.adapter(ArticleDisplayDto::class.java, emptySet(), "display")

  private val nullableSocialDtoAdapter: JsonAdapter<SocialDto?> =
      moshi.adapter(SocialDto::class.java, emptySet(), "social")

  /**
   * An empty JSON array gives an empty list, while JSON null or an absent key leaves
   * relatedArticles null.
   */
  private val nullableListOfArticleDtoAdapter: JsonAdapter<List<ArticleDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleDto::class.java),
      emptySet(), "relatedArticles")

  /**
   * Serves both redirectUrl and appWebViewUrl; the field name passed is only used in error text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirectUrl")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ArticleMetadataDto").append(')')
  }

  /**
   * Only accessLevel is required; every other field may be absent or null.
   */
  public override fun fromJson(reader: JsonReader): ArticleMetadataDto {
      var accessLevel: AccessLevelDto? = null
      var display: ArticleDisplayDto? = null
      var social: SocialDto? = null
      var relatedArticles: List<ArticleDto>? = null
      var redirectUrl: String? = null
      var appWebViewUrl: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A JSON null accessLevel throws at once, while an absent one throws later from
              // missingProperty.
              0 -> accessLevel = accessLevelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessLevel",
                  "accessLevel", reader)
              1 -> display = nullableArticleDisplayDtoAdapter.fromJson(reader)
              2 -> social = nullableSocialDtoAdapter.fromJson(reader)
              3 -> relatedArticles = nullableListOfArticleDtoAdapter.fromJson(reader)
              4 -> redirectUrl = nullableStringAdapter.fromJson(reader)
              5 -> appWebViewUrl = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Unlisted keys are discarded whole, so the keys after them still parse.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A null accessLevel at this point means the key never appeared.
      return ArticleMetadataDto(
          accessLevel = accessLevel ?: throw Util.missingProperty("accessLevel", "accessLevel",
              reader),
          display = display,
          social = social,
          relatedArticles = relatedArticles,
          redirectUrl = redirectUrl,
          appWebViewUrl = appWebViewUrl,
        )
  }

  /**
   * All six keys are written; null values follow the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ArticleMetadataDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("accessLevel")
      accessLevelDtoAdapter.toJson(writer, value_.accessLevel)
      writer.name("display")
      nullableArticleDisplayDtoAdapter.toJson(writer, value_.display)
      writer.name("social")
      nullableSocialDtoAdapter.toJson(writer, value_.social)
      writer.name("relatedArticles")
      nullableListOfArticleDtoAdapter.toJson(writer, value_.relatedArticles)
      writer.name("redirectUrl")
      nullableStringAdapter.toJson(writer, value_.redirectUrl)
      writer.name("appWebViewUrl")
      nullableStringAdapter.toJson(writer, value_.appWebViewUrl)
      writer.endObject()
  }
}
