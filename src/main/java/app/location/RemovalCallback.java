/*
 * Created by LocationRequestDispatcher together with a LocationCallbackRemover. l2 maps the
 * response status onto the held result, and c runs the remover, which undoes the whole
 * registration chain.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Completes a task with the reported status and unregisters its callback when asked to. */
public final class RemovalCallback extends e4.e_2 {

    public final n4.h_2<Void> result;
    public final LocationCallbackRemover remover;

    public RemovalCallback(n4.h_2<Void> result, LocationCallbackRemover remover) {
        this.result = result;
        this.remover = remover;
    }

    @Override
    public final void c() {
        this.remover.unregister();
    }

    @Override
    public final void l2(e4.b_2 results) {
        Status status = results.a;

        // Only a positive status code is treated as failure and passed to a as an ApiException;
        // zero or a negative code calls b with null.
        if (status.a > 0) {
            this.result.a(new ApiException(status));
        } else {
            this.result.b(null);
        }
    }
}
