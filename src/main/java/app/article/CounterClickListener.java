/*
 * Dispatches a click to one of three actions, chosen by the integer given at construction; the
 * stored object is cast to whatever that action needs. Case 0 moves an article pager back one
 * page, case 1 rebuilds the navigation stack from a registration-success screen, and any other id
 * runs a stored callback.
 */
package app.article;

import android.view.View;

import app.functional.Func0;
import app.intrinsics.KotlinIntrinsics;
import app.reflect.PropertyReference;
import app.serial.KeyboardUtils;

import newspaper.page.PositionTransition;

import nl.selsaren.bravazo.account.ui.register.RegisterSuccessFragment;

public final class CounterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 or 1 falls through to the callback
     * branch, so f$0 must then be a Func0.
     */
    public final int $r8$classId;
    /**
     * Each branch casts this differently. An id paired with the wrong object type throws
     * ClassCastException only when the view is clicked.
     */
    public final Object f$0;

    public CounterClickListener(int i, Object obj) {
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
                // A null page means no position is set yet, and the click does nothing.
                PositionTransition positionTransition = (PositionTransition) viewModel.page.getValue();
                if (positionTransition != null) {
                    int position = positionTransition.position;
                    // Position 0 has no previous page. For example, position 3 publishes
                    // PositionTransition(2, true) to the mutable page holder.
                    if (position != 0) {
                        viewModel.pageMutable.setValue(new PositionTransition(position - 1, true));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RegisterSuccessFragment this$02 = (RegisterSuccessFragment) obj;
                PropertyReference<Object>[] properties = RegisterSuccessFragment.$$delegatedProperties;
                KotlinIntrinsics.checkNotNullParameter("this$0", this$02);
                // pop the back stack up to one destination, then navigate to another
                KeyboardUtils.findNavController(this$02).popBackStack(2131362576, true);
                // This runs after the pop, so the new destination is pushed onto the trimmed
                // stack. The true flag above also removes the popped-to destination itself.
                KeyboardUtils.findNavController(this$02).navigate(2131362301, null, null);
                return;
            default:
                Func0 func0 = (Func0) obj;
                KotlinIntrinsics.checkNotNullParameter("$clicked", func0);
                func0.invoke();
                return;
        }
    }
}
