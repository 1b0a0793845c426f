package app.config

import android.content.Context
import app.model.DisplayType

/**
 * The kind of device the app runs on, for the page components meant for phones or tablets only.
 */
class DeviceConfiguration(private val context: Context) {
    fun displayType(): DisplayType =
        if (context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP) DisplayType.Tablet else DisplayType.Phone

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
