/*
 * Holds the search criteria: advertisement type, an optional keyword and an optional date range.
 */
package brivedor.search

import app.model.WebAdvertisementType
import java.util.Date

internal data class BriveDorQueryData(
    val webAdvertisementType: WebAdvertisementType,
    val keyword: String?,
    val from: Date?,
    val till: Date?,
)
