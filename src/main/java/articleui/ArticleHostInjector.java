/*
 * Component contract that HiltArticleSheetBase casts to, injecting an ArticleFragment2 on attach.
 */
package articleui;

import nl.selsaren.bravazo.article.ui.ArticleFragment2;

public interface ArticleHostInjector {
	public void inject ( ArticleFragment2 fragment ) ;
}
