/*
 * Plays two roles depending on which method the caller invokes, and casts its two untyped fields
 * differently in each. As a result callback, it turns epoch milliseconds stored under its string
 * key into a Date and hands that Date to the held listener. As a dispatch event, it passes a
 * snapshot field and the held object to a player listener.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.Calendar;
import java.util.Date;

/** Delivers a picked date for the matching result key, or forwards track data to a player listener. */
public final class DateResultListener implements Z2.l_2.a_2, app.util4.D_2 {
    public final Object key;
    public final Object listener;

    public DateResultListener(Object key, Object listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override public final void a(Bundle bundle, String requestKey) {
        String fieldId = (String) this.key;
        j7.l_2 listener = (j7.l_2) this.listener;

        if (k7.k_2.a(requestKey, fieldId)) {
            Date mDate;
            // Bundle.getLong returns 0 when the key is absent, so a missing value gives the epoch
            // instant.
            long epochMillis = bundle.getLong(fieldId);
            var sCalendar = Calendar.getInstance();
            sCalendar.setTimeInMillis(epochMillis);
            mDate = sCalendar.getTime();
            listener.c(mDate);
        }
    }

    @Override
    public final void c(Object playerListener) {
        app.dispatch.L_2 snapshot = (app.dispatch.L_2) key;
        W2.q_2 listener = (W2.q_2) this.listener;
        ((com.google.android.exoplayer2.w_2.c_2) playerListener).e0(snapshot.h, listener);
    }
}
