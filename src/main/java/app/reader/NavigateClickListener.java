/*
 * A shared click handler in which kind picks the branch and target is cast to what that branch
 * needs. Kind 0 asks the reader to show a section picker for the current page's section. Kind 1
 * forwards the click to a function, and kind 2 navigates to the publications selector. Any other
 * kind navigates up from the forgot-password screen.
 */
package app.reader;

import android.view.View;

import java.util.List;

import app.functional.Function1;
import app.model.Destination2;
import app.model.SelectorType;
import intrinsics.KotlinIntrinsics;
import navhost.FragmentNavigation;
import newspaper.page.ReaderPage;
import newspaper.page.ReaderPages;
import newspaper.page.SelectableItem;
import nl.selsaren.newspaperreader.data.dto.Section;
import nl.selsaren.newspaperreader.ui.reader.ReaderAction;
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment;
import nl.selsaren.newspaperreader.ui.reader.ReaderSharedViewModel;
import nl.selsaren.bravazo.account.ui.AccountFragment;
import nl.selsaren.bravazo.account.ui.forgotpassword.ForgotPasswordFragment;
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel;
import properties.KPropertyArray;

public final class NavigateClickListener implements View.OnClickListener {
    // Selects which handler runs for the target.
    public final int kind;
    /**
     * Holds a ReaderFragment for kind 0, a Function1 for 1, an AccountFragment for 2, and a
     * ForgotPasswordFragment otherwise; a mismatch fails at the cast.
     */
    public final Object target;

    public NavigateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ReaderFragment.Companion companion = ReaderFragment.companion;
                KotlinIntrinsics.checkNotNullParameter("this$0", (ReaderFragment) target);
                ReaderSharedViewModel viewModel = ((ReaderFragment) target).getViewModel();
                // The branch proceeds unless isReady reads exactly FALSE, so an unset (null) value
                // still proceeds.
                if (!KotlinIntrinsics.areEqual(viewModel.isReady.d(), Boolean.FALSE)) {
                    Number number = (Integer) viewModel.pageIndexState.d();
                    // A missing page index falls back to 0, the first page.
                    if (number == null) {
                        number = 0;
                    }
                    int intValue = number.intValue();
                    // Each null along the chain (pages, their list, the page, its section) ends
                    // the click quietly with no action posted.
                    ReaderPages readerPages = (ReaderPages) viewModel.currentPages.d();
                    if (readerPages != null) {
                        List<ReaderPage> list = readerPages.pages;
                        if (list != null) {
                            // The index comes straight from pageIndexState and is used as the list
                            // position, so the picker reflects whichever page that state names.
                            ReaderPage readerPage = list.get(intValue);
                            if (readerPage != null) {
                                Section section = readerPage.getSection();
                                if (section != null) {
                                    // The section's id and name are wrapped as a SelectableItem
                                    // inside a ShowSectionSelection action, which is passed to
                                    // readerActions through k().
                                    viewModel.readerActions.k(new ReaderAction.ShowSectionSelection(new SelectableItem(section.sectionId, section.sectionName)));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1:
                ((Function1) target).invoke(view);
                return;
            case 2: {
                AccountFragment fragment = (AccountFragment) target;
                KPropertyArray<Object>[] properties = AccountFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                ((NavigationViewModel) fragment.navigationViewModel.getValue()).navigate(new Destination2.Selector(SelectorType.Publications));
                return;
            }
            default: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                KPropertyArray<Object>[] properties = ForgotPasswordFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                // Finds the nav controller from the fragment and pops back one destination.
                FragmentNavigation.findNavController(fragment).navigateUp();
                return;
            }
        }
    }
}
