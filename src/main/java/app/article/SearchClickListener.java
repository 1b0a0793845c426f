/*
 * Dispatches a click to one of five actions chosen by an integer id, with the paired object cast
 * to the type each action needs. Case 0 advances an article pager. Case 1 navigates up from a
 * registration-success screen, and case 2 runs a callback. Case 3 closes a selector dialog, and
 * every other id starts a job that deletes search keywords through the search view model.
 */
package app.article;

import android.view.View;

import app.collections.CollectionUtils;
import app.functional.Func0;
import app.intrinsics.KotlinIntrinsics;
import app.reflect.PropertyReference;
import app.search.ui.DeleteSearchKeywordsJob;
import app.serial.KeyboardUtils;
import app.util.CoroutineLauncher;
import app.viewmodel.ViewModelScopes;

import java.util.List;

import newspaper.page.PositionTransition;

import nl.selsaren.bravazo.account.ui.register.RegisterSuccessFragment;
import nl.selsaren.bravazo.core.ui.SelectorDialogFragment;
import nl.selsaren.bravazo.search.ui.SearchFragment;
import nl.selsaren.bravazo.search.ui.SearchViewModel;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 3 have their own branches. Every other value reaches the default branch, which
     * expects f$0 to be a SearchFragment.
     */
    public final int $r8$classId;
    /**
     * The object is cast to a different type in each branch. A mismatch with the id fails with
     * ClassCastException on click.
     */
    public final Object f$0;

    public SearchClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                ArticlePagerFragment this$0 = (ArticlePagerFragment) obj;
                ArticlePagerFragment.Companion companion = ArticlePagerFragment.Companion;
                KotlinIntrinsics.checkNotNullParameter("this$0", this$0);
                ArticlePagerViewModel viewModel = this$0.getViewModel();
                PositionTransition positionTransition = (PositionTransition) viewModel.page.getValue();
                if (positionTransition != null) {
                    // The article list may still be null. In that case the last-index check is
                    // skipped and the position advances regardless.
                    List list = (List) viewModel.articles.getValue();
                    int position = positionTransition.position;
                    // advance only while not on the last article
                    if (list == null || position != CollectionUtils.lastIndex(list)) {
                        // With 5 articles, lastIndex is 4: from position 2 the page becomes 3, and
                        // at position 4 nothing changes.
                        viewModel.pageMutable.setValue(new PositionTransition(position + 1, true));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RegisterSuccessFragment this$02 = (RegisterSuccessFragment) obj;
                PropertyReference<Object>[] registerProperties = RegisterSuccessFragment.$$delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", this$02);
                // NavController.navigateUp leaves this screen for its parent destination on the
                // back stack.
                KeyboardUtils.findNavController(this$02).navigateUp();
                return;
            case 2:
                Func0 func0 = (Func0) obj;
                KotlinIntrinsics.checkNotNullParameter("$clicked", func0);
                func0.invoke();
                return;
            case 3:
                SelectorDialogFragment this$03 = (SelectorDialogFragment) obj;
                PropertyReference<Object>[] selectorProperties = SelectorDialogFragment.$$delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", this$03);
                // Only closes the dialog; no selection is reported from this branch.
                this$03.dismiss();
                return;
            default:
                SearchFragment this$04 = (SearchFragment) obj;
                PropertyReference<Object>[] searchProperties = SearchFragment.$$delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", this$04);
                SearchViewModel searchViewModel = this$04.getSearchViewModel();
                // The job is built with the view model and launched in the scope obtained for that
                // view model. onClick ignores the launch result and returns immediately.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(searchViewModel), null, null, new DeleteSearchKeywordsJob(searchViewModel, null), 3);
                return;
        }
    }
}
