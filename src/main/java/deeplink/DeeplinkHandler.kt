/*
 * Converts between navigation arguments and deep links. Key-value maps are decoded through Moshi
 * into DeeplinkDto. URLs are matched against three patterns, and each miss or bad value becomes
 * NavArgument.Empty. Arguments are written back as URLs on the configured deep-link host.
 */
package deeplink

import app.deeplink.UrlParser

import app.model.ApplicationDetails
import app.model.NavArgument

import com.squareup.moshi.Moshi

import nl.selsaren.bravazo.data.model.DeeplinkDto

/**
 * @param config - current app configuration
 * @param moshi - used for DeeplinkDto deserialization
 */
class DeeplinkHandler(
    private val config: ApplicationDetails,
    private val moshi: Moshi
) : UrlParser {

    companion object {
        private val CATEGORY_REGEX = "category=([a-zA-Z\\-_]*)".toRegex()
        private val ARTICLE_ID_REGEX = "articleId=(\\d*)".toRegex()
        /**
         * Needs slashes on both sides, so /1234567/ yields 1234567, while a four-digit segment
         * does not match.
         */
        private val PATH_ID_REGEX = "/(\\d{5,8})/".toRegex()
    }

    override fun fromMap(map: Map<String, Any?>): NavArgument? {
        // Any decoding failure becomes null, which falls into the Empty branch instead of
        // throwing.
        val dto = runCatching { moshi.adapter(DeeplinkDto::class.java).fromJsonValue(map) }.getOrNull()
        return when (dto) {
            is DeeplinkDto.Article -> NavArgument.Article(dto.articleId)
            is DeeplinkDto.Newspaper -> NavArgument.NewspaperPublication(dto.category.orEmpty())
            null -> NavArgument.Empty()
        }
    }

    override fun fromUrl(url: String?): NavArgument? {
        // A null URL becomes an empty string, which matches no pattern and so gives Empty.
        val uri = url.orEmpty()
        // The checks run in order, category then articleId then path id, and the first match wins
        // even if later patterns also match.
        return when {
            // The group may be empty, so "category=&x" yields a publication with an empty
            // category.
            CATEGORY_REGEX.containsMatchIn(uri) -> NavArgument.NewspaperPublication(CATEGORY_REGEX.find(uri)?.groupValues?.get(1).orEmpty())
            ARTICLE_ID_REGEX.containsMatchIn(uri) -> {
                // "articleId=" with no digits, or a number too large for Int, gives null here and
                // so Empty.
                val articleId = ARTICLE_ID_REGEX.find(uri)?.groupValues?.get(1)?.toIntOrNull()
                if (articleId == null) NavArgument.Empty()
                else NavArgument.Article(articleId.toInt())
            }
            PATH_ID_REGEX.containsMatchIn(uri) -> {
                val articleId = PATH_ID_REGEX.find(uri)?.groupValues?.get(1)?.toIntOrNull()
                if (articleId == null) NavArgument.Empty()
                else NavArgument.Article(articleId.toInt())
            }
            else -> NavArgument.Empty()
        }
    }

    override fun toUrl(deeplink: NavArgument): String? {
        val link = deeplink
        return when (link) {
            is NavArgument.Empty -> null
            else -> "${config.deeplinkHost}://${link.path}?${link.argName}=${link.data}"
        }
    }
}
