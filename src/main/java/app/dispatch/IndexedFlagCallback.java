/*
 * Holds a fixed index and flag, and passes both to U on every listener event it observes.
 */
package app.dispatch;

import playerutil.Observable;

public final class IndexedFlagCallback implements Observable.Observer {
    public final int index;
    public final boolean value;

    public IndexedFlagCallback(int index, boolean value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final void onEvent(Object event) {
        ((com.google.android.exoplayer2.w_2.c_2) event).U(this.index, this.value);
    }
}
