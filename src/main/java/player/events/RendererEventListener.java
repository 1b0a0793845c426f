/*
 * Callbacks for audio and video renderer events, plus a holder that pairs a listener with the
 * Handler that receives its events.
 */
package player.events;

import android.os.Handler;

import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import dispatch.DispatchRunnable;

public interface RendererEventListener {
    void onAudioDecoderInitialized(String str);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioInputFormatChanged(com.google.android.exoplayer2.n_2 format, DecoderReuseEvaluation decoderReuseEvaluation);

    void onAudioSinkChanged(AudioSinkConfig audioSinkConfig);

    void onAudioSinkError(Exception exception);

    void onAudioSinkUnderrun(int bufferSize, long elapsedMs);

    void onVideoDecoderInitialized(long initializedTimeMs, String decoderName, long initDurationMs);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoDroppedFrames(int droppedFrameCount, long elapsedMs);

    void onVideoFrameRendered(long presentationTimeUs, Object surface);

    final class ListenerHolder {

        public final Handler handler;
        /**
         * The constructor takes a k_2.b_2 and stores it here, which compiles only because that
         * type is a RendererEventListener.
         */
        public final RendererEventListener listener;

        public ListenerHolder(Handler handler, com.google.android.exoplayer2.k_2.b_2 listener) {
            this.handler = handler;
            this.listener = listener;
        }

        public final void dispatchAudioDisabled(DecoderCounters counters) {
            // Empty block only publishes the counters' latest state to other threads
            synchronized (counters) {
            }
            Handler handler = this.handler;
            // With no handler the event is dropped silently; otherwise a DispatchRunnable with
            // code 1 and the counters is posted to it.
            if (handler != null) {
                handler.post(new DispatchRunnable(this, 1, counters));
            }
        }
    }
}
