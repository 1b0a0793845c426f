/*
 * Menu click handler for ArticleFragment that takes the view model's current audio article and,
 * only when it is non-null, launches a PlayAudioTask in the view model's scope. The click counts
 * as handled either way.
 */
package articleui;

import android.view.MenuItem;

import common.CoroutineLauncher;
import nl.selsaren.bravazo.article.ui.ArticleFragment;
import nl.selsaren.bravazo.article.viewmodels.ArticleViewModel;
import nl.selsaren.bravazo.domain.model.AudioArticle;
import playback.PlayAudioTask;
import viewmodel.ViewModelScope;

public final class PlayAudioMenuListener implements MenuItem.OnMenuItemClickListener {
	public final ArticleFragment fragment ;

	public PlayAudioMenuListener ( ArticleFragment fragment ) {
		this.fragment = fragment ;
	}

	@Override
	public final boolean onMenuItemClick ( MenuItem it ) {
		ArticleViewModel model = this.fragment . getViewModel ( ) ;
		AudioArticle article = model . audioArticle . getValue ( ) ;
		if ( article != null ) {
			CoroutineLauncher . launch ( ViewModelScope . of ( model ) , null , null , new PlayAudioTask ( model , article , null ) , 3 ) ;
		}
		return true ;
	}
}
