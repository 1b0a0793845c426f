/*
 * Converts the API's data classes into the app's models field by field, and the stored user into
 * the User model. Nested parts go through their own mappers, so an article's related articles
 * convert recursively through toArticle. It also turns failed I/O into NoConnectionException and
 * supplies date helpers for API queries.
 */
package app.repository

import app.advertisement.AccessLevelNameMapper
import app.model.AccessLevel
import app.model.Article
import app.model.ArticleDisplay
import app.model.ArticleMetadata
import app.model.Classification
import app.model.CustomProperty
import app.model.Display
import app.model.Dossier
import app.model.FacetDate
import app.model.FacetItem
import app.model.Facets
import app.model.Media
import app.model.Newsletter
import app.model.Newspaper
import app.model.NotificationBanner
import app.model.SearchResult
import app.model.Social
import app.model.Subscription
import app.model.User
import nl.selsaren.bravazo.data.api.model.AccessLevelDto
import nl.selsaren.bravazo.data.api.model.ArticleDto
import nl.selsaren.bravazo.data.api.model.DossierDto
import nl.selsaren.bravazo.data.api.model.FacetItemDto
import nl.selsaren.bravazo.data.api.model.NewsletterDto
import nl.selsaren.bravazo.data.api.model.NewspaperDto
import nl.selsaren.bravazo.data.api.model.NotificationBannerDto
import nl.selsaren.bravazo.data.api.model.SearchResultDto
import nl.selsaren.bravazo.data.api.model.UserDto
import nl.selsaren.bravazo.data.model.UserPersistence
import nl.selsaren.bravazo.domain.exceptions.NoConnectionException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Mappers from the API's and the stores' data classes to the app's models.

internal fun ArticleDto.toArticle(): Article = Article(
    articleId = articleId,
    articleType = articleType,
    classification = classification.run {
        Classification(
            articleType = articleType,
            category = category,
            categoryId = categoryId,
            dossiers = dossiers.map { it.toDossier() },
            isHighlighted = isHighlighted,
            isMainNewsItem = isMainNewsItem,
            isBreakingNews = isBreakingNews,
            mainCategory = mainCategory,
        )
    },
    displayDate = displayDate,
    headline = headline,
    intro = intro,
    body = body,
    media = media?.map { Media(it.path) },
    metadata = metadata.run {
        // The when has no else branch, so it must name every AccessLevelDto value; an unmapped one
        // stops the build instead of slipping through. Display and social stay null when the DTO's
        // are, and related articles recurse through toArticle.
        ArticleMetadata(
            accessLevel = when (accessLevel) {
                AccessLevelDto.Visitor -> AccessLevel.Visitor
                AccessLevelDto.Registered -> AccessLevel.Registered
                AccessLevelDto.Subscriber -> AccessLevel.Subscriber
            },
            display = display?.let { ArticleDisplay(it.isLiveArticle) },
            social = social?.let { Social(it.embedUrl) },
            relatedArticles = relatedArticles?.map { it.toArticle() },
            redirectUrl = redirectUrl,
            appWebViewUrl = appWebViewUrl,
        )
    },
    customProperties = customProperties?.map { CustomProperty(it.name, it.value, it.numberValue) },
    isPodcast = classification.articleType.equals("Podcast", ignoreCase = true),
    classificationArticleType = classification.articleType,
)

/**
 * Field-for-field copy, used for each dossier in an article's classification.
 */
internal fun DossierDto.toDossier() = Dossier(
    id = id,
    imageUrl = imageUrl,
    name = name,
    baseColor = baseColor,
    description = description,
)

/**
 * Every article goes through toArticle and each facet list through toFacetItem. Dates become
 * FacetDate from year, value and result count, and totalCount is renamed totalCountResult.
 */
internal fun SearchResultDto.asSearchResult() = SearchResult(
    articles = articles.map { it.toArticle() },
    facets = facets.run {
        Facets(
            categories = categories.map { it.toFacetItem() },
            dossiers = dossiers.map { it.toFacetItem() },
            cities = cities.map { it.toFacetItem() },
            authors = authors.map { it.toFacetItem() },
            dates = dates.map { FacetDate(it.year, it.value, it.resultCount) },
        )
    },
    totalCountResult = totalCount,
)

/**
 * Arguments are positional (name, id, resultCount), so they must match FacetItem's parameter
 * order.
 */
private fun FacetItemDto.toFacetItem() = FacetItem(name, id, resultCount)

/**
 * Of the display, only its image URL is kept.
 */
internal fun NewsletterDto.toModel() = Newsletter(
    id = id,
    name = name,
    display = Display(display.imageUrl),
    isSubscribed = isSubscribed,
)

/**
 * frontPage becomes thumbnailUrl; the other fields copy under the same names.
 */
internal fun NewspaperDto.toNewspaper() = Newspaper(
    id = id,
    thumbnailUrl = frontPage,
    publicationDate = publicationDate,
    imageWidth = imageWidth,
    imageHeight = imageHeight,
)

/**
 * Field-for-field copy, used for each banner that NotificationApi fetches.
 */
internal fun NotificationBannerDto.toModel() = NotificationBanner(
    id = id,
    message = message,
    buttonText = buttonText,
    buttonUrl = buttonUrl,
)

/**
 * Turns the API user into its stored form: customerAccountId becomes id, and metadata, access
 * levels and subscriptions are kept as they come.
 */
internal fun UserDto.toData() = UserPersistence(
    id = customerAccountId,
    emailAddress = emailAddress,
    firstName = firstName,
    lastName = lastName,
    metadata = metadata,
    accessLevels = accessLevels,
    subscriptions = subscriptions,
)

/**
 * The token is not part of the stored user and is passed in. Member status is the first access
 * level run through the normalizer, or "visitor" when there is no first level or the normalizer
 * gives null. The metadata's articlesRead becomes creditLeft.
 */
internal fun UserPersistence.toModel(token: String) = User(
    id = id,
    userIdentifier = metadata.userIdentifier,
    firstName = firstName,
    lastName = lastName,
    email = emailAddress,
    userMemberStatus = accessLevels.firstOrNull()?.let(AccessLevelNameMapper.normalizer) ?: "visitor",
    creditLeft = metadata.articlesRead,
    token = token,
    subscriptions = subscriptions.orEmpty().map {
        // A null subscription list gives an empty one, and a null isTerminated counts as not
        // terminated.
        Subscription(
            id = it.id,
            name = it.name,
            isTerminated = it.isTerminated ?: false,
            thirdPartySubscriptionTypeIdentifier = it.thirdPartySubscriptionTypeIdentifier,
        )
    },
)

/** A failure to reach the API becomes a [NoConnectionException]; other failures pass unchanged. */
internal fun Throwable.toDomainException(): Throwable = when (this) {
    is NoConnectionException -> this
    is IOException -> NoConnectionException(message ?: "No connection")
    else -> this
}

/** The same time on the next day. */
internal fun Date.withTomorrow(): Date = Calendar.getInstance().apply {
    // Calendar copies the instant, so the receiver Date itself is left unchanged.
    time = this@withTomorrow
    // Calendar adds in the default time zone and rolls the month over as needed, so the local
    // clock time is kept; for example, 31 January 10:00 becomes 1 February 10:00.
    add(Calendar.DAY_OF_MONTH, 1)
}.time

/** The date as the API's query parameters write it. */
internal fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)
