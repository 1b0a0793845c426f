/*
 * Menu click handler that turns the host's articleId argument into an https link under a fixed
 * authority and passes it to the view model's share method. With no arguments nothing is shared.
 */
package articleui;

import android.net.Uri;
import android.os.BaseBundle;
import android.view.MenuItem;

import nl.selsaren.bravazo.article.ui.ArticleFragment2;
import nl.selsaren.bravazo.article.viewmodels.ArticleViewModel;

public final class HostShareLinkMenuListener implements MenuItem.OnMenuItemClickListener {
	public final ArticleFragment2 host ;

	public HostShareLinkMenuListener ( ArticleFragment2 host ) {
		this.host = host ;
	}

	@Override
	public final boolean onMenuItemClick ( MenuItem it ) {
		BaseBundle arguments = this.host . getArguments ( ) ;
		if ( arguments != null ) {
			// getInt yields 0 for a missing key, so a bundle lacking articleId still shares a link
			// ending in 0.
			int articleId = arguments . getInt ( "articleId" ) ;
			ArticleViewModel model = this.host . getViewModel ( ) ;
			String id = String . valueOf ( articleId ) ;
			Uri.Builder builder = new Uri.Builder ( ) . scheme ( "https" ) ;
			String url = builder . encodedAuthority ( "www.newspaper.example/lees" ) . appendEncodedPath ( id ) . build ( )
					. toString ( ) ;
			model . share ( url ) ;
		}
		return true ;
	}
}
