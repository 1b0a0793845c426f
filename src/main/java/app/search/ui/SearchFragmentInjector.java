/*
 * Declares the injection call that the search base makes on its generated component, passing
 * itself once per instance.
 */
package app.search.ui;

import nl.selsaren.bravazo.search.ui.SearchFragment;

public interface SearchFragmentInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
