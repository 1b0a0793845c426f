/*
 * Component contract that HiltArticleFragmentBase casts to, injecting an ArticleFragment on
 * attach.
 */
package articleui;

import nl.selsaren.bravazo.article.ui.ArticleFragment;

public interface ArticleFragmentInjector {
	public void inject ( ArticleFragment fragment ) ;
}
