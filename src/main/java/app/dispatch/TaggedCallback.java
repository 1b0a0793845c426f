/*
 * Bundles several unrelated callbacks behind one class. The type field picks what each interface
 * method does with the payload and target it holds. a_6 either forwards target to h1 or, by
 * default, ends a tracker session: it drops a pending timeout, clears the stored session flag and
 * marks the tracker inactive. e, g and q react only for particular types and otherwise do little
 * or nothing. The constructors fix the type, apart from the general ones, which take it as an
 * argument.
 */
package app.dispatch;

import com.google.android.gms.internal.ads.HJ;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.MG;
import com.google.android.gms.internal.ads.S30;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.qQ;
import com.google.android.gms.internal.ads.qb_2;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.wD;

import j$.util.DesugarCollections;

import measurement.SessionTimeoutRunnable;
import measurement.SessionTracker;
import reporting.EventReporter;

import java.util.HashMap;

public final class TaggedCallback implements qQ, HJ, MG {
    public final int type;
    /**
     * Payload and target change meaning with type. The general constructors take them in different
     * orders, (type, target, payload) and (payload, type, target), so arguments are easy to swap
     * by mistake.
     */
    public Object payload;
    public Object target;

    public TaggedCallback(int type, Object target, String payload) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public TaggedCallback() {
        this.type = 0;
    }

    @Override
    public final void a_6() {
        int i = this.type;
        switch (i) {
            case 3:
                ((wD) this.payload).c.h1((qb_2) this.target);
                return;
            default:
                ((SessionTracker) this.target).ensureWorkerThread();
                SessionTimeoutRunnable timeoutRunnable = (SessionTimeoutRunnable) this.payload;
                // Trackers built with the single-argument constructor have no payload, so no
                // removal happens for them.
                if (timeoutRunnable != null) {
                    ((SessionTracker) this.target).handler.removeCallbacks(timeoutRunnable);
                }
                ((SessionTracker) this.target).getPreferences().sessionFlag.set(false);
                SessionTracker tracker = (SessionTracker) this.target;
                tracker.ensureWorkerThread();
                tracker.active = false;
                return;
        }
    }

    /**
     * Drops both references, so later calls see null where they expect objects.
     */
    public final void clearReferences() {
        this.payload = null;
        this.target = null;
    }

    @Override
    public final void e(Object obj) {
        int i = this.type;
        Object payload = this.payload;
        switch (i) {
            // Only type 5 notifies the listener; every other type ignores it.
            case 5:
                ((w10) obj).f((v10) payload, (S30) this.target);
                return;
            default:
                w10 listener = (w10) obj;
                return;
        }
    }

    @Override
    public final void g(Object obj) {
        int i = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 1:
                bp request = (bp) target;
                // Success path: the received string obj goes in as the response. q makes the same
                // call with null in its place.
                request.h.a(request.g.b(request.e, request.f, false, (String) payload, (String) obj, request.f.d));
                return;
            default:
                ((py) obj).N = true;
                ((Hy) target).d.b((String) payload);
                return;
        }
    }

    @Override
    public final void q(Throwable th) {
        int i = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            // Only type 1 reacts to a failure, and the throwable itself is not used.
            case 1:
                bp request = (bp) target;
                request.h.a(request.g.b(request.e, request.f, false, (String) payload, null, request.f.d));
                return;
            default:
                return;
        }
    }

    public TaggedCallback(Object payload, int type, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public TaggedCallback(EventReporter reporter) {
        this.type = 9;
        // Type 9 starts with an empty synchronized map as target, so it can be shared between
        // threads.
        this.target = DesugarCollections.synchronizedMap(new HashMap<>());
        this.payload = reporter;
    }

    public TaggedCallback(SessionTracker tracker) {
        this.type = 8;
        this.target = tracker;
    }
}
