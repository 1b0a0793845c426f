/*
 * Holds a mode and two player-side values fixed at construction; each dispatch calls N on the
 * player listener with those three values, in stored order.
 */
package app.dispatch;

/** Forwards a code and two stored values to a player listener. */
public final class ConsumerBinder implements Z2.l_2.a_2 {
    public final int mode;
    public final com.google.android.exoplayer2.w_2.d_2 first;
    public final com.google.android.exoplayer2.w_2.d_2 second;

    public ConsumerBinder(int mode, com.google.android.exoplayer2.w_2.d_2 first, com.google.android.exoplayer2.w_2.d_2 second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void c(Object lis) {
        // The cast throws ClassCastException if the dispatcher hands over a listener of another
        // type.
        com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) lis;

        listener.N(this.mode, this.first, this.second);
    }

}
