/*
 * Maps the Status in a location-service response to one of two calls on the held result. It calls
 * b with TRUE when the status's a field is zero, and c with an exception otherwise.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/** Completes a task with the status reported by the location service. */
public final class LastLocationCallback extends e4.e_2 {

    public final n4.h_2 result;

    public LastLocationCallback(n4.h_2 result) {
        this.result = result;
    }

    @Override
    public final void c() {}

    @Override
    public final void l2(e4.b_2 response) {
        Status status = response.a;
        // A response with no status still goes to c, using a newly built status that carries the
        // message shown.
        if (status == null) {
            this.result.c(
                    new ApiException(new com.google.android.gms.common.api.Status(8, "Got null status from location service", null, null)));
        } else if (status.a == 0) {
            this.result.b(Boolean.TRUE);
        } else {
            // A non-null c field on the status yields a ResolvableApiException; otherwise the
            // status is wrapped in a plain ApiException.
            this.result.c(status.c != null ? new ResolvableApiException(status) : new ApiException(status));
        }
    }
}
