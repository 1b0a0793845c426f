/*
 * Menu click handler that shows a fresh FontScaleDialogFragment in the ArticleFragment's child
 * fragment manager, with no tag, and returns true to consume the click.
 */
package articleui;

import android.view.MenuItem;

import nl.selsaren.bravazo.article.ui.ArticleFragment;
import nl.selsaren.bravazo.article.ui.FontScaleDialogFragment;

public final class OpenDialogMenuListener implements MenuItem.OnMenuItemClickListener {
	public final ArticleFragment fragment ;

	public OpenDialogMenuListener ( ArticleFragment fragment ) {
		this.fragment = fragment ;
	}

	@Override
	public final boolean onMenuItemClick ( MenuItem it ) {
		new FontScaleDialogFragment ( ) . show ( this.fragment . getChildFragmentManager ( ) , null ) ;
		return true ;
	}
}
