/*
 * Runnable that reports a dropped-frame count and its elapsed time to the listener of the given
 * holder.
 */
package player.events;

import common.Util;

public final class VideoDroppedFramesRunnable implements Runnable {

    public final int droppedFrameCount;
    public final long elapsedMs;
    public final RendererEventListener.ListenerHolder listenerHolder;

    public VideoDroppedFramesRunnable(int droppedFrameCount, long elapsedMs, RendererEventListener.ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void run() {
        RendererEventListener.ListenerHolder listenerHolder = this.listenerHolder;
        // Throws NullPointerException if the holder is null, before the callback.
        listenerHolder.getClass();
        int sdkInt = Util.sdkInt;
        listenerHolder.listener.onVideoDroppedFrames(this.droppedFrameCount, this.elapsedMs);
    }
}
