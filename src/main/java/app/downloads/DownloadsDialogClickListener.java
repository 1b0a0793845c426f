package app.downloads;

import android.content.DialogInterface;

import viewmodels.ViewModelScopes;
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewFragment;
import nl.selsaren.bravazo.solrolio.ui.downloads.DownloadsOverviewViewModel;

import coroutines.CoroutineLauncher;
import reflection.KPropertyArray;
import intrinsics.KotlinIntrinsics;

public final class DownloadsDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadsOverviewFragment fragment;

    public DownloadsDialogClickListener(DownloadsOverviewFragment downloadsOverviewFragment) {
        this.fragment = downloadsOverviewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KPropertyArray<Object>[] properties = DownloadsOverviewFragment.propertyDelegates;
        DownloadsOverviewFragment downloadsOverviewFragment = this.fragment;
        KotlinIntrinsics.checkNotNullParameter("this$0", downloadsOverviewFragment);
        DownloadsOverviewViewModel viewModel = downloadsOverviewFragment.getViewModel();
        DeleteSelectedIssuesCoroutine deleteTask = new DeleteSelectedIssuesCoroutine(viewModel, null);
        // Launched in the ViewModel's scope, so its lifetime follows the ViewModel rather than
        // this fragment or the dialog.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null, deleteTask, 3);
    }
}
