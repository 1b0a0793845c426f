/*
 * Runnable whose kind selects one of two unrelated jobs; the meaning of target, argument and extra
 * depends on that kind.
 */
package player.events;

import common.Util;

import com.google.firebase.perf.session.gauges.GaugeManager;

import decoder.DecoderReuseEvaluation;
import perf.AppState;
import player.events.RendererEventListener.ListenerHolder;

public final class EventTaskRunnable implements Runnable {

    public final Object argument;
    public final Object target;
    public final Object extra;
    public final int kind;

    /**
     * For kind 0 the values must be a ListenerHolder, a format and a DecoderReuseEvaluation. For
     * any other kind they must be a GaugeManager, a String and an AppState, otherwise run throws
     * ClassCastException.
     */
    public EventTaskRunnable(int kind, Object target, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra_ = extra;
        Object argument_ = argument;
        Object target_ = target;
        // kind 0 forwards a format change to the listener, any other kind runs a gauge task
        switch (kind) {
            case 0:
                ListenerHolder listenerHolder = ((ListenerHolder) target_);
                com.google.android.exoplayer2.n_2 audioFormat = (com.google.android.exoplayer2.n_2) argument_;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) extra_;
                listenerHolder.getClass();
                int sdkInt = Util.sdkInt;
                RendererEventListener eventListener = listenerHolder.listener;
                // Throws NullPointerException if the holder has no listener, before the call is
                // attempted.
                eventListener.getClass();
                eventListener.onAudioInputFormatChanged(audioFormat, decoderReuseEvaluation);
                return;
            default:
                GaugeManager gaugeManager = (GaugeManager) target_;
                String timeStampText = (String) argument_;
                AppState file = (AppState) extra_;
                // Hands the three values unchanged to GaugeManager's static a.
                GaugeManager.a(gaugeManager, timeStampText, file);
        }
    }
}
