/*
 * Adapts a Kotlin Function1 to the UMP consent form's dismissed listener, passing the FormError
 * straight to the function.
 */
package app.consent3;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final Function1 callback;

    public ForwardingCallback(Function1 handler) {
        this.callback = handler;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        Function1 function1 = this.callback;
        // The null check runs on every dismissal, not at construction. A null handler therefore
        // fails only when the form is closed.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(formError);
    }
}
