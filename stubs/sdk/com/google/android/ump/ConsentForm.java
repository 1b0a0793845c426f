// Stand-in for Google's User Messaging Platform SDK (com.google.android.ump), which no registry serves here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
