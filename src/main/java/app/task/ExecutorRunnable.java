/*
 * Executes one of three actions over a target and a payload, chosen by a kind code. Kind 1 passes
 * audio capabilities on to an object reached from the target. Any kind other than 0 and 1 runs a
 * wrapped Runnable and routes any Exception it throws to the failure side of a DelegatingFuture.
 */
package app.task;

import audiocaps.AudioCaps;
import runtime.KotlinIntrinsics;
import scheduled.DelegatingFuture;
import scheduled.DelegatingFuture$CompleterImpl;
import util.ByteUtil;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The constructor takes the target first and kind second, unlike the field order.
     */
    public ExecutorRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // PagingViewModel
                PagingViewModel viewModel = (PagingViewModel) target;
                String query = (String) payload;
                KotlinIntrinsics.checkParameter("this$0", viewModel);
                KotlinIntrinsics.checkParameter("$query", query);
                throw null;
            }
            case 1: { // com.google.android.exoplayer2.audio.a_2.a_3
                com.google.android.exoplayer2.audio.a_2.a_3 dispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) target;
                AudioCaps audioCapabilities = (AudioCaps) payload;
                dispatcher.getClass();
                int sdkInt = ByteUtil.SDK_INT;
                dispatcher.b.x(audioCapabilities);
                return;
            }
            default: { // DelegatingFuture.Completer
                Runnable runnable = (Runnable) target;
                DelegatingFuture.Completer view = (DelegatingFuture.Completer) payload;
                // Success needs no action here; only a thrown Exception is reported, and Errors
                // propagate to the caller.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    // The payload must be a DelegatingFuture$CompleterImpl. The cast happens only
                    // on this failure path, and setFailure is called on the future that completer
                    // belongs to.
                    DelegatingFuture$CompleterImpl completer = (DelegatingFuture$CompleterImpl) view;
                    completer.this$0.setFailure(e);
                    return;
                }
            }
        }
    }
}
