/*
 * A shared click handler in which kind picks the branch and target is cast to what that branch
 * needs. Kind 0 moves the reader to the next page unless it is on the last one. Kind 1 applies the
 * notifications switch after a permission or settings check. Kind 2 navigates up from a toolbar,
 * and kind 3 runs a call chain on an article fragment. Any other kind hands the picked date back
 * under a request key and then calls Z() on the dialog.
 */
package app.reader;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import app.dialogs.DatePickerArgs;
import app.state.AlertDialogState;
import bundles.BundleBuilder;
import events.RouteEvent;
import intrinsics.KotlinIntrinsics;
import lang.Pair;
import lang.Unit;
import navigation.NavArgsLazy;
import navigation.NavViewFinder;
import newspaper.page.ReaderPages;
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment;
import nl.selsaren.newspaperreader.ui.reader.ReaderSharedViewModel;
import nl.selsaren.bravazo.account.ui.AccountFragment;
import nl.selsaren.bravazo.account.ui.AccountViewModel;
import nl.selsaren.bravazo.account.ui.deleteaccount.DeleteAccountFragment;
import nl.selsaren.bravazo.article.ui.ArticleFragment2;
import nl.selsaren.bravazo.dialogs.ui.DatePickerDialogFragment;
import nl.selsaren.bravazo.dialogs.ui.DatePickerDialogViewModel;
import properties.KPropertyArray;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which handler runs for the target.
    public final int kind;
    /**
     * Holds a ReaderFragment, AccountFragment, MaterialToolbar, ArticleFragment2 or
     * DatePickerDialogFragment, depending on kind.
     */
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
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
                ReaderPages readerPages = (ReaderPages) viewModel.readerPages.d();
                // The reader advances when the page set is unknown or the index is not count - 1.
                // With count 5, index 3 goes to 4 while index 4 stays. With no pages loaded it
                // still advances.
                if (readerPages == null || viewModel.pageIndex != readerPages.count - 1) {
                    viewModel.setPage(viewModel.pageIndex + 1, true);
                    return;
                }
                return;
            }
            case 1: {
                AccountFragment fragment = (AccountFragment) target;
                KPropertyArray<Object>[] properties = AccountFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                AccountViewModel model = fragment.getViewModel();
                boolean checked = fragment.getBinding().notificationsSwitch.isChecked();
                // On API 33 and up, switching on while notificationPermission still needs a
                // request posts a request event instead of saving; switching off always saves.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (checked && model.notificationPermission.needsRequest()) {
                        // The setting is not stored on this path, so it is only saved on a later
                        // call that reaches setNotificationsEnabled.
                        model.requestPermissionEvent.k(new RouteEvent<>(Unit.INSTANCE));
                    } else {
                        model.setNotificationsEnabled(checked);
                    }
                } else if (checked && !model.notificationSettings.areEnabled()) {
                    model.notificationsDisabledDialog.k(new AlertDialogState<>(null, true));
                } else {
                    model.setNotificationsEnabled(checked);
                }
                return;
            }
            case 2: {
                MaterialToolbar toolbar = (MaterialToolbar) target;
                KPropertyArray<Object>[] properties = DeleteAccountFragment.delegatedProperties;
                // Here the target is the toolbar itself, so the nav controller is found from the
                // view rather than from a fragment.
                KotlinIntrinsics.checkNotNullParameter("$this_apply", toolbar);
                NavViewFinder.findNavController(toolbar).navigateUp();
                return;
            }
            case 3: {
                Fragment fragment = (ArticleFragment2) target;
                KPropertyArray<Object>[] properties = ArticleFragment2.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                // This branch uses nothing from the clicked view; it only calls the chain R(),
                // g(), c() on the fragment.
                fragment.R().g().c();
                return;
            }
            default: {
                DatePickerDialogFragment fragment = (DatePickerDialogFragment) target;
                KPropertyArray<Object>[] properties = DatePickerDialogFragment.delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", fragment);
                NavArgsLazy argsLazy = fragment.args;
                // args is read through the lazy here and again on the Y() call; both reads give
                // the same requestKey.
                DatePickerArgs args = (DatePickerArgs) argsLazy.getValue();
                // The selected date is read from the view model at click time and stored as an
                // Object, so the bundle carries whatever value the view model holds.
                Object selectedDate = ((DatePickerDialogViewModel) fragment.viewModel.getValue()).selectedDate.getValue();
                // The bundle holds one entry: requestKey mapped to the selected date. The same key
                // is passed to Y() below, so it is both the bundle key and the result key.
                Bundle bundle = BundleBuilder.bundleOf(new Pair<>(args.requestKey, selectedDate));
                fragment.R().j().Y(bundle, ((DatePickerArgs) argsLazy.getValue()).requestKey);
                // Z() runs only after Y() has received the bundle, so the date is passed on before
                // the dialog's own call.
                fragment.Z();
                return;
            }
        }
    }
}
