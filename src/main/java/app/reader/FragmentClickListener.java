/*
 * One click listener class serves several screens. kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair fails with ClassCastException on click. The
 * branches toggle the reader's page-to-grid flag, log out from the account screen, log out and go
 * back after account deletion, or hand the click to a function.
 */
package app.reader;

import android.view.View;

import androidx.lifecycle.c0_2;

import account.effects.LogoutContinuation;
import app.functional.Function1;
import coroutines.CoroutineLauncher;
import intrinsics.KotlinIntrinsics;
import navhost.FragmentNavigation;
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment;
import nl.selsaren.newspaperreader.ui.reader.ReaderSharedViewModel;
import nl.selsaren.bravazo.account.ui.AccountFragment;
import nl.selsaren.bravazo.account.ui.AccountViewModel;
import nl.selsaren.bravazo.account.ui.deleteaccount.AccountDeletedFragment;
import nl.selsaren.bravazo.news.ui.NewsFragment;
import properties.KPropertyArray;
import scopes.ViewModelScopes;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which handler runs for the target.
    public final int kind;
    /**
     * Typed as Object because each kind stores a different type: ReaderFragment for 0,
     * AccountFragment for 1, AccountDeletedFragment for 2, and a Function1 otherwise.
     */
    public final Object target;

    public FragmentClickListener(int kind, Object target) {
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
                // The null check on the fragment runs before any view model access.
                KotlinIntrinsics.checkNotNullParameter("this$0", (ReaderFragment) target);
                ReaderSharedViewModel viewModel = ((ReaderFragment) target).getViewModel();
                c0_2<Boolean> liveData = viewModel.pageToGridEnabled;
                // d() gives the current Boolean, which must be non-null; its negation is passed to
                // k(), so true becomes false and false becomes true.
                Boolean bool = (Boolean) liveData.d();
                KotlinIntrinsics.checkNotNull(bool);
                liveData.k(Boolean.valueOf(!bool.booleanValue()));
                return;
            }
            case 1: {
                AccountFragment fragment = (AccountFragment) target;
                KPropertyArray<Object>[] properties = AccountFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                // Logout is handed to the account view model; this branch does not navigate.
                fragment.getViewModel().logout();
                return;
            }
            case 2: {
                AccountDeletedFragment fragment = (AccountDeletedFragment) target;
                KPropertyArray<Object>[] properties = AccountDeletedFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                // The view model comes through the fragment's accountViewModel delegate rather
                // than a getViewModel() call.
                AccountViewModel model = (AccountViewModel) fragment.accountViewModel.getValue();
                // The logout coroutine starts in the view model's scope, and navigateUp runs right
                // away without waiting for it to finish.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(model), null, null, new LogoutContinuation(model, null), 3);
                FragmentNavigation.findNavController(fragment).navigateUp();
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here, and the clicked view is passed
                // straight to the function.
                Function1 function = (Function1) target;
                KPropertyArray<Object>[] properties = NewsFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("$tmp0", function);
                function.invoke(view);
                return;
            }
        }
    }
}
