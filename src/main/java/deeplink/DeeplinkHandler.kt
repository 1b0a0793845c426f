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
internal class DeeplinkHandler(
    private val config: ApplicationDetails,
    private val moshi: Moshi
) : UrlParser {

    companion object {
        private val CATEGORY_REGEX = "category=([a-zA-Z\\-_]*)".toRegex()
        private val ARTICLE_ID_REGEX = "articleId=(\\d*)".toRegex()
        private val PATH_ID_REGEX = "/(\\d{5,8})/".toRegex()
    }

    override fun fromMap(map: Map<String, Any?>): NavArgument? {
        val dto = runCatching { moshi.adapter(DeeplinkDto::class.java).fromJsonValue(map) }.getOrNull()
        return when (dto) {
            is DeeplinkDto.Article -> NavArgument.ArticleArgument(dto.articleId)
            is DeeplinkDto.Newspaper -> NavArgument.NewspaperArgument(dto.category.orEmpty())
            null -> NavArgument.EmptyArgument()
        }
    }

    override fun fromUrl(url: String?): NavArgument? {
        val uri = url.orEmpty()
        return when {
            CATEGORY_REGEX.containsMatchIn(uri) -> NavArgument.NewspaperArgument(CATEGORY_REGEX.find(uri)?.groupValues?.get(1).orEmpty())
            ARTICLE_ID_REGEX.containsMatchIn(uri) -> {
                val articleId = ARTICLE_ID_REGEX.find(uri)?.groupValues?.get(1)?.toIntOrNull()
                if (articleId == null) NavArgument.EmptyArgument()
                else NavArgument.ArticleArgument(articleId.toInt())
            }
            PATH_ID_REGEX.containsMatchIn(uri) -> {
                val articleId = PATH_ID_REGEX.find(uri)?.groupValues?.get(1)?.toIntOrNull()
                if (articleId == null) NavArgument.EmptyArgument()
                else NavArgument.ArticleArgument(articleId.toInt())
            }
            else -> NavArgument.EmptyArgument()
        }
    }

    override fun toUrl(deeplink: NavArgument): String? {
        val link = deeplink
        return when (link) {
            is NavArgument.EmptyArgument -> null
            else -> "${config.deeplinkHost}://${link.path}?${link.argName}=${link.data}"
        }
    }
}
