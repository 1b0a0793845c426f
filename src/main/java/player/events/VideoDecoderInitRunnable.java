/*
 * Runnable that carries a decoder's name, its initialization time and its initialization duration,
 * and passes all three to the holder's listener in that order.
 */
package player.events;

import common.Util;

import player.events.RendererEventListener.ListenerHolder;

public final class VideoDecoderInitRunnable implements Runnable {

    public final long initDurationMs;
    public final long initializedTimeMs;
    public final String decoderName;
    public final ListenerHolder listenerHolder;

    public VideoDecoderInitRunnable(ListenerHolder listenerHolder, String decoderName, long initializedTimeMs, long initDurationMs) {
        this.listenerHolder = listenerHolder;
        this.decoderName = decoderName;
        this.initializedTimeMs = initializedTimeMs;
        this.initDurationMs = initDurationMs;
    }

    @Override
    public final void run() {
        ListenerHolder listenerHolder = this.listenerHolder;
        // A null holder throws NullPointerException here, before the listener is used.
        listenerHolder.getClass();
        int sdkInt = Util.sdkInt;
        listenerHolder.listener.onVideoDecoderInitialized(this.initializedTimeMs, this.decoderName, this.initDurationMs);
    }
}
