/*
 * Menu click handler that calls onShareClicked on the ArticleFragment's article view model and
 * returns true to mark the click handled.
 */
package articleui;

import android.view.MenuItem;

import nl.selsaren.bravazo.article.ui.ArticleFragment;

public final class ClearMenuListener implements MenuItem.OnMenuItemClickListener {
	public final ArticleFragment fragment ;

	public ClearMenuListener ( ArticleFragment fragment ) {
		this.fragment = fragment ;
	}

	@Override
	public final boolean onMenuItemClick ( MenuItem it ) {
		this.fragment . getArticleViewModel ( ) . onShareClicked ( ) ;
		return true ;
	}
}
