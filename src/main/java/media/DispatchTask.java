/*
 * Runnable that carries two untyped objects and a kind selecting which of three actions run
 * performs. Kinds 0 and 1 cast the pair to fixed types and call into the second object or into a
 * field of the first. Any other kind treats the first as a Map.Entry and calls a on its key with
 * the second object. Both objects must have the types the chosen kind casts to, or run throws
 * ClassCastException.
 */
package media;

import U.r_2;
import U.s_2;

import Z2.B_2;

import java.util.Map;

public final class DispatchTask implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchTask(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final r_2 finalListener = (r_2) this.first;
                final s_2 splashScreenViewProvider = (s_2) this.second;
                k7.k_2.f("$finalListener", finalListener);
                k7.k_2.f("$splashScreenViewProvider", splashScreenViewProvider);
                splashScreenViewProvider.a.c();
                break;
            case 1:
                final com.google.android.exoplayer2.audio.a_2.a_3 this$0 = (com.google.android.exoplayer2.audio.a_2.a_3) this.first;
                final k2.f_2 e = (k2.f_2) this.second;
                this$0.getClass();
                synchronized (e) {}
                final com.google.android.exoplayer2.audio.a_2 b = this$0.b;
                int n = B_2.a;
                b.m(e);
                break;
            default:
                final Map.Entry entry = (Map.Entry) this.first;
                final Y5.a_2 event = (Y5.a_2) this.second;
                ((Y5.b_2) entry.getKey()).a(event);
                break;
        }
    }

}
