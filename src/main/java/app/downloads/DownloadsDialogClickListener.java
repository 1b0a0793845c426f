/*
 * Handles a click in a downloads dialog by starting deletion of the selected issues in the
 * fragment's view model. The clicked button index is ignored, so any button that uses this
 * listener triggers the deletion.
 */
package app.downloads;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment;
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadsDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadsOverviewFragment fragment;

    public DownloadsDialogClickListener(DownloadsOverviewFragment downloadsOverviewFragment) {
        this.fragment = downloadsOverviewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DownloadsOverviewFragment downloadsOverviewFragment = this.fragment;
        // Throws NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(downloadsOverviewFragment, "this$0");
        DownloadsOverviewViewModel viewModel = downloadsOverviewFragment.getViewModel();
        // Launched in the view model's scope, so the work is cancelled when the view model is
        // cleared, not when the dialog closes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DeleteSelectedIssuesCoroutineKt.deleteSelectedIssues(viewModel, continuation));
    }
}
