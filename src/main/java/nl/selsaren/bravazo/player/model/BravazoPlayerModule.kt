/*
 * Configures the player module. applyOptions takes shared dependencies from the Hilt application
 * graph, sets an artwork loader built on Coil's shared image loader and installs a factory for
 * playback preparers. The companion holds a lazily computed artwork size.
 */
package nl.selsaren.bravazo.player.model

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import artwork.ArtworkLoader
import coil.Coil
import config.MediaModuleConfig
import dagger.hilt.android.EntryPointAccessors
import nl.selsaren.pinchplayer.player.PlayerModule
import player.PlaybackPreparer
import player.PlayerHost

class BravazoPlayerModule : PlayerModule() {

    override fun applyOptions(context: Context, config: MediaModuleConfig) {
        val host = EntryPointAccessors.fromApplication(context, PlayerHost::class.java)
        config.imageLoader = ArtworkLoader(context, Coil.imageLoader(context))

        // The factory captures host, so every preparer gets the same scope and store; only the
        // callback changes per call.
        config.playbackPreparerFactory = { callback ->
            PlaybackPreparer(
                host.scope,
                callback,
                host.store
            )
        }
    }

    companion object {
        /**
         * Converts 128 dp to pixels once, on first access, using system display metrics; at
         * density 2.0 this is 256.
         */
        val artworkSize = lazy {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                128f,
                Resources.getSystem().displayMetrics
            ).toInt()
        }
    }
}
