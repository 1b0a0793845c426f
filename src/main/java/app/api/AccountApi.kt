/*
 * Declares the Retrofit endpoints for articles, editions, publications, advertisements,
 * newsletters, configuration and the customer account. Retrofit generates the implementation, and
 * each suspend method makes one HTTP call and returns the decoded body, throwing instead of
 * returning when the response is not successful. Paths are relative, so they resolve against the
 * base URL of whichever Retrofit instance creates this interface. The methods share no state and
 * need no particular call order.
 */
package app.api

import nl.selsaren.bravazo.data.api.model.AppConfigurationDto
import nl.selsaren.bravazo.data.api.model.ArticleDto
import nl.selsaren.bravazo.data.api.model.DeleteAccountDto
import nl.selsaren.bravazo.data.api.model.EmailDto
import nl.selsaren.bravazo.data.api.model.InterstitialDto
import nl.selsaren.bravazo.data.api.model.IssuePackageMetaDto
import nl.selsaren.bravazo.data.api.model.MoreArticlesDto
import nl.selsaren.bravazo.data.api.model.NewsletterDto
import nl.selsaren.bravazo.data.api.model.NewspaperPublicationsDto
import nl.selsaren.bravazo.data.api.model.NewspapersDto
import nl.selsaren.bravazo.data.api.model.NotificationBannerDto
import nl.selsaren.bravazo.data.api.model.PageDto
import nl.selsaren.bravazo.data.api.model.RequestResultDto
import nl.selsaren.bravazo.data.api.model.SearchRequestDto
import nl.selsaren.bravazo.data.api.model.SearchResultDto
import nl.selsaren.bravazo.data.api.model.UrlDto
import nl.selsaren.bravazo.data.api.model.UserDto
import nl.selsaren.bravazo.data.api.model.BriveDorDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {

    @GET("v1/Interstitials/List")
    suspend fun getInterstitials() : List<InterstitialDto>

    /**
     * The request object is turned into the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("v1/Articles/Search")
    suspend fun search(
        @Body searchRequest: SearchRequestDto
    ): SearchResultDto

    /**
     * A null query value is left out of the request.
     */
    @GET("v2/advertisements")
    suspend fun getBriveDor(
        @Query("advertisementType") advertisementType: String?,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("from") from : String?,
        @Query("till") till : String?,
        @Query("keyword") keyword : String?,
    ): BriveDorDto

    @GET("v1/Articles/GetArticlesByLoadMoreToken")
    suspend fun getMoreArticles(@Query("token") token: String): MoreArticlesDto

    /**
     * Both dates go out exactly as given, so callers must format them. A null publicationId or
     * category is left out, and the Boolean is sent as true or false.
     */
    @GET("v2/Editions")
    suspend fun getNewspapers(
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("publicationId") publicationId: Int?,
        @Query("category") category: String?,
        @Query("prefetchImageDimensions") prefetchImageDimensions: Boolean
    ): NewspapersDto

    /**
     * Retrofit fills placeholders by name, so the argument order need not follow the URL order of
     * articleType then articleId.
     */
    @GET("v1/Articles/GetSpokenArticleUrl/{articleType}/{articleId}")
    suspend fun fetchVoiceOverUrl(
        @Path("articleId") articleId: Int,
        @Path("articleType") articleType: String,
    ): UrlDto

    /**
     * The Boolean is sent under the query name includeZippedAssets, whatever the Kotlin parameter
     * is called.
     */
    @GET("v2/Editions/{editionId}")
    suspend fun getIssuePackageMeta(
        @Path("editionId") id: String,
        @Query("includeZippedAssets") isFullscreenViewerEnabled: Boolean,
    ): IssuePackageMetaDto

    @POST("v1/CustomerAccount/CreateAccount")
    suspend fun createAccount(@Body emailDto: EmailDto): RequestResultDto

    @GET("v2/Publications")
    suspend fun getNewspaperPublications(): NewspaperPublicationsDto

    /**
     * A null region leaves the header out of the request entirely.
     */
    @GET("v1/Configuration")
    suspend fun fetchAppConfiguration(@Header("region") region: String?): AppConfigurationDto

    /**
     * Query names come from the annotations: useCache is sent as includeContents and includeHidden
     * as flattenRowsAndColumns.
     */
    @GET("v1/Pinch/PageByPath")
    suspend fun getPage(@Query("path") path: String, @Query("includeContents") useCache: Boolean, @Query("flattenRowsAndColumns") includeHidden: Boolean): PageDto

    /**
     * No body is read back. Success means the call simply returns.
     */
    @POST("v1/Newsletters/Unsubscribe")
    suspend fun unsubscribeFromNewsletter(@Query("subscriptionTypeId") id: Int)

    @POST("v1/CustomerAccount/ForgetAccount")
    suspend fun deleteAccount(): DeleteAccountDto

    @GET("v1/CustomerAccount/GetAccount")
    suspend fun getUser(): UserDto

    @POST("v1/Newsletters/Subscribe")
    suspend fun subscribeToNewsletter(@Query("subscriptionTypeId") id: Int): Unit

    @GET("v1/notification-banners")
    suspend fun getNotificationBanners(): List<NotificationBannerDto>

    @GET("v1/Newsletters/ListNewsletters")
    suspend fun getNewsletters(): List<NewsletterDto>

    /**
     * As in fetchVoiceOverUrl, the path placeholders bind by name and not by position.
     */
    @GET("v1/Articles/GetArticle/{articleType}/{articleId}")
    suspend fun fetchArticle(@Path("articleId") articleId: Int, @Path("articleType") articleType: String): ArticleDto

}
