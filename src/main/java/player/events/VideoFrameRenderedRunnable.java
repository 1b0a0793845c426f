/*
 * Runnable that tells the holder's listener which presentation time was rendered and to which
 * surface.
 */
package player.events;

import common.Util;

import android.view.Surface;

import player.events.RendererEventListener.ListenerHolder;

public final class VideoFrameRenderedRunnable implements Runnable {

    public final long presentationTimeUs;
    /**
     * Accepted as a Surface but stored as Object to match the listener's parameter type.
     */
    public final Object surface;
    public final ListenerHolder listenerHolder;

    public VideoFrameRenderedRunnable(ListenerHolder listenerHolder, Surface surface, long presentationTimeUs) {
        this.listenerHolder = listenerHolder;
        this.surface = surface;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final void run() {
        ListenerHolder listenerHolder = this.listenerHolder;
        // Throws NullPointerException on a null holder before the listener is reached.
        listenerHolder.getClass();
        int sdkInt = Util.sdkInt;
        listenerHolder.listener.onVideoFrameRendered(this.presentationTimeUs, this.surface);
    }
}
