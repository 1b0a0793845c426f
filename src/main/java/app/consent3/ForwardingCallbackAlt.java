/*
 * Adapts a Function1 to the app's consent-form event listener, handing each FormError to it
 * unchanged.
 */
package app.consent3;

import app.consent.ConsentForm;
import app.consent.FormError;
import app.functional.Function1;
import app.intrinsics.KotlinIntrinsics;

public final class ForwardingCallbackAlt implements ConsentForm.EventListener {
    public final Function1 callback;

    /**
     * The handler is stored as a plain Function1, so onEvent calls invoke with the error as its
     * single argument.
     */
    public ForwardingCallbackAlt(FormErrorHandler handler) {
        this.callback = handler;
    }

    @Override // app.consent.ConsentForm.EventListener
    public final void onEvent(FormError formError) {
        Function1 function1 = this.callback;
        KotlinIntrinsics.checkNotNullParameter("$tmp0", function1);
        function1.invoke(formError);
    }
}
