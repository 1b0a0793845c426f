/*
 * A shared click handler in which kind picks the branch and target is cast to what that branch
 * needs. Kind 0 steps the reader back one page, 1 forwards the click to a function, 2 saves the
 * metering-warning switch state, 3 asks for the delete-account confirmation dialog, and any other
 * kind navigates up from the grid screen.
 */
package app.reader;

import android.view.View;

import account.effects.UpdateMeteringWarningEnabled;
import app.functional.Function1;
import app.state.AlertDialogState;
import coroutines.CoroutineLauncher;
import intrinsics.KotlinIntrinsics;
import navhost.FragmentNavigation;
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment;
import nl.selsaren.newspaperreader.ui.reader.ReaderSharedViewModel;
import nl.selsaren.bravazo.account.ui.AccountFragment;
import nl.selsaren.bravazo.account.ui.AccountViewModel;
import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment;
import nl.selsaren.bravazo.grid.ui.GridFragment;
import properties.KPropertyArray;
import scopes.ViewModelScopes;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which handler runs for the target.
    public final int kind;
    /**
     * Holds a ReaderFragment, Function1, AccountFragment, DeleteAccountFragment or GridFragment,
     * depending on kind.
     */
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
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
                int pageIndex = viewModel.pageIndex;
                // On the first page (index 0) the click does nothing; from index 4 it calls
                // setPage(3, true).
                if (pageIndex != 0) {
                    viewModel.setPage(pageIndex - 1, true);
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
                AccountViewModel model = fragment.getViewModel();
                // The switch state is read when the click runs and passed into the coroutine as a
                // plain boolean, so later switch changes do not affect this save.
                boolean checked = fragment.getBinding().meteringWarningSwitch.isChecked();
                // The update runs as a coroutine in the view model's scope; the click returns at
                // once.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(model), null, null, new UpdateMeteringWarningEnabled(model, checked, null), 3);
                return;
            }
            case 3: {
                DeleteAccountFragment fragment = (DeleteAccountFragment) target;
                KPropertyArray<Object>[] properties = DeleteAccountFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                // Only posts a dialog state through k(); no deletion starts from this click.
                fragment.getViewModel().deleteConfirmationDialog.k(new AlertDialogState<>(null, true));
                return;
            }
            default: {
                GridFragment fragment = (GridFragment) target;
                KPropertyArray<Object>[] properties = GridFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                // Any kind other than 0 to 3 ends here, popping back from the grid screen.
                FragmentNavigation.findNavController(fragment).navigateUp();
                return;
            }
        }
    }
}
