package nl.selsaren.bravazo.player.model

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import entrypoint.EntryPointProvider
import imageloader.ImageLoaders
import media.MediaHolder
import mediaplayer.PlayerFactory
import player.PlayerController
import player.PlayerHost
import playermodule.ModuleRegistry
import playermodule.ServiceModule

class BravazoPlayerModule : ServiceModule {

    override fun install(context: Context, registry: ModuleRegistry) {
        val host = EntryPointProvider.get(context, PlayerHost::class.java)
        val imageLoader = ImageLoaders.imageLoader(context)
        val mediaHolder = MediaHolder()

        registry.playerFactory = PlayerFactory(
            context,
            mediaHolder,
            imageLoader,
        )

        registry.playerController = PlayerController(
            host.consentScope,
            host.mediaSessionHolder
        )
    }

    companion object {
        private val artworkSize by lazy {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                128f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }
}
