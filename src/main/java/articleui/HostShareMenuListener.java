/*
 * Menu click handler that opens a new FontScaleDialogFragment in the host's child fragment manager
 * without a tag and reports the click as handled.
 */
package articleui;

import android.view.MenuItem;

import nl.selsaren.bravazo.article.ui.ArticleFragment2;
import nl.selsaren.bravazo.article.ui.FontScaleDialogFragment;

public final class HostShareMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ArticleFragment2 host;

    public HostShareMenuListener ( ArticleFragment2 host ) {
        this.host = host ;
    }

    @Override
    public final boolean onMenuItemClick ( MenuItem it ) {
        new FontScaleDialogFragment ( ).show ( this.host.getChildFragmentManager ( ) , null ) ;
        return true ;
    }
}
