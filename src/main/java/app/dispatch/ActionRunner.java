package app.dispatch;

/** Kind 0 passes the stored target and code to a player listener; other kinds notify an analytics listener. */
public final class ActionRunner implements Z2.l_2.a_2 {
    public final int kind;
    public final Object target;
    public final int code;

    public ActionRunner(int code, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void c(Object listener) {
        switch (kind) {
            case 0: {
                com.google.android.exoplayer2.q_2 state = (com.google.android.exoplayer2.q_2) target;
                ((com.google.android.exoplayer2.w_2.c_2) listener).Z(state, code);
                break;
            }
            default: {
                ((i2.b_2) listener).j0();
                break;
            }
        }
    }
}
