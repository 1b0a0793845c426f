/*
 * Click handler that passes its stored URL to a supplied function on every click. The function
 * decides what opening the link means.
 */
package app.dialogs;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final Function1 navigateToExternalContent;
    public final String url;

    public ExternalLinkClickListener(String url, Function1 navigateToExternalContent) {
        this.navigateToExternalContent = navigateToExternalContent;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Function1 navigateToExternalContent = this.navigateToExternalContent;
        String url = this.url;
        // The function's return value is discarded; only its side effect matters.
        navigateToExternalContent.invoke(url);
    }
}
