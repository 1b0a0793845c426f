/*
 * Runnable carrying an underrun's buffer size and elapsed time; when run, it reports them to the
 * holder's listener.
 */
package player.events;

import common.Util;

import player.events.RendererEventListener.ListenerHolder;

public final class AudioSinkUnderrunRunnable implements Runnable {

    public final int bufferSize;
    public final long elapsedMs;
    public final ListenerHolder listenerHolder;

    public AudioSinkUnderrunRunnable(int audioTrackBufferSize, long elapsedMs, ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
        this.elapsedMs = elapsedMs;
        this.bufferSize = audioTrackBufferSize;
    }

    @Override
    public final void run() {
        ListenerHolder listenerHolder = this.listenerHolder;
        // Fails with NullPointerException on a null holder before the listener is read.
        listenerHolder.getClass();
        int sdkInt = Util.sdkInt;
        listenerHolder.listener.onAudioSinkUnderrun(bufferSize, elapsedMs);
    }
}
