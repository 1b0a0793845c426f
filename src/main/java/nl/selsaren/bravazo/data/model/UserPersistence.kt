/*
 * Holds a user's profile as stored in JSON. Only firstName, lastName and subscriptions may be
 * null, and the property emailAddress is stored under the key email.
 */
package nl.selsaren.bravazo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.selsaren.bravazo.data.api.model.AccountMetadataDto
import nl.selsaren.bravazo.data.api.model.SubscriptionDto

@JsonClass(generateAdapter = true)
public data class UserPersistence(
  @Json(name = "id")
  public val id: Long,
  @Json(name = "email")
  public val emailAddress: String,
  @Json(name = "firstName")
  public val firstName: String?,
  @Json(name = "lastName")
  public val lastName: String?,
  @Json(name = "metadata")
  public val metadata: AccountMetadataDto,
  @Json(name = "accessLevels")
  public val accessLevels: List<String>,
  @Json(name = "subscriptions")
  public val subscriptions: List<SubscriptionDto>?,
)
