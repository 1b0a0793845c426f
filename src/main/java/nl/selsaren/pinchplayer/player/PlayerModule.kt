package nl.selsaren.pinchplayer.player

import android.content.Context
import android.content.pm.PackageManager
import config.MediaModuleConfig

/**
 * The app's plug into the player service: sets the options of the service. The app names its module in
 * the manifest with an application meta-data entry whose name is the module's class and whose value is
 * [META_DATA_VALUE].
 */
abstract class PlayerModule {
    abstract fun applyOptions(context: Context, config: MediaModuleConfig)

    companion object {
        const val META_DATA_VALUE = "PlayerModule"
    }
}

/** The player module that this app's manifest names. */
val Context.playerModule: PlayerModule
    get() {
        val metaData = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        val className = metaData?.keySet()?.firstOrNull { metaData.getString(it) == PlayerModule.META_DATA_VALUE }
            ?: throw IllegalStateException("No PlayerModule is named in the manifest")
        return Class.forName(className).getDeclaredConstructor().newInstance() as PlayerModule
    }
