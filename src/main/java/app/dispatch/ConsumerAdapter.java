package app.dispatch;

import java.util.List;

/** Forwards a stored value to a player listener: kind 0 passes a snapshot field, other kinds a list. */
public final class ConsumerAdapter implements Z2.l_2.a_2 {
    public final int kind;
    public final Object payload;

    public ConsumerAdapter(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void c(Object listener) {
        switch (kind) {
            case 0: {
                ((com.google.android.exoplayer2.w_2.c_2) listener).g0(((app.dispatch.L_2) payload).n);
                break;
            }
            default: {
                ((com.google.android.exoplayer2.w_2.c_2) listener).q((List) payload);
                break;
            }
        }
    }
}
