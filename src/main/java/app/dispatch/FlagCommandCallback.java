/*
 * Holds a fixed boolean and forwards it to each observed listener event. Type 0 delivers it
 * through o, and any other type delivers it through i0. An event that is not a w_2.c_2 fails with
 * ClassCastException.
 */
package app.dispatch;

import playerutil.Observable;
import remote.RemotePlayer;

public final class FlagCommandCallback implements Observable.Observer {
    public final int type;
    public final boolean value;

    public FlagCommandCallback(int type, boolean value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void onEvent(Object event) {
        int i = this.type;
        boolean flag = this.value;
        com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) event;
        switch (i) {
            case 0:
                listener.o(flag);
                return;
            default:
                com.google.android.exoplayer2.w_2.a_2 commands = RemotePlayer.COMMANDS;
                listener.i0(flag);
                return;
        }
    }
}
