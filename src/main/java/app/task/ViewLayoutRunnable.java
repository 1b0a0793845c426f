/*
 * Runs one of two actions on a single target, chosen by a kind code. Kind 0 hands the target's
 * stored observer e to c() on its tracker b. Any other kind asks a TextInputLayout's d view to lay
 * itself out again.
 */
package app.task;

import com.google.android.material.textfield.TextInputLayout;

import runtime.KotlinIntrinsics;

public final class ViewLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewLayoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // androidx.room.f_2
                androidx.room.f_2 roomDatabase = (androidx.room.f_2) target;
                KotlinIntrinsics.checkParameter("this$0", roomDatabase);
                // e must be assigned before this runs; a null e raises the uninitialized-property
                // error instead of skipping. MultiInstanceRegistrar passes the same field to a().
                androidx.room.d_2.c_2 observer = roomDatabase.e;
                if (observer != null) {
                    roomDatabase.b.c(observer);
                } else {
                    KotlinIntrinsics.throwUninitialized("observer");
                    throw null;
                }
                return;
            }
            default: { // TextInputLayout
                TextInputLayout textInputLayout = (TextInputLayout) target;
                // requestLayout() only schedules a new layout pass; nothing is measured here.
                textInputLayout.d.requestLayout();
                return;
            }
        }
    }
}
