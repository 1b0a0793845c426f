package navigation

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

/** Builds the queue navigator of the media session: the queue is the list that [queue] returns. */
class QueueNavigatorFactory {

    fun create(mediaSession: MediaSessionCompat, queue: () -> List<MediaMetadataCompat>): MediaSessionConnector.QueueNavigator =
        object : TimelineQueueNavigator(mediaSession) {
            override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
                queue()[windowIndex].description
        }
}
