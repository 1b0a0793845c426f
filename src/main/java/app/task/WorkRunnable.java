/*
 * Runs one of several actions on a single untyped target, picked by a kind code. Kind 2 acts on a
 * CoroutineWorker, and any other kind outside 0 to 2 calls a static method with a systemalarm c_2
 * target.
 */
package app.task;

import androidx.work.CoroutineWorker;

import runtime.KotlinIntrinsics;

public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public WorkRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // InterceptorStatement
                StaticHelper.checkNull(target);
                KotlinIntrinsics.checkParameter("this$0", (InterceptorStatement) null);
                throw null;
            }
            case 1: // InterceptorStatement
                KotlinIntrinsics.checkParameter("this$0", (InterceptorStatement) target);
                throw null;
            case 2: { // CoroutineWorker
                CoroutineWorker worker = (CoroutineWorker) target;
                KotlinIntrinsics.checkParameter("this$0", worker);
                // Only a cancelled f leads to e.e(null); any other state of f, a normal result
                // included, returns without action.
                if (worker.f.value instanceof futures.BaseFuture.Cancelled) {
                    worker.e.e(null);
                    return;
                }
                return;
            }
            default: { // androidx.work.impl.background.systemalarm.c_2
                // TaskRunnable's kind 2 calls c() on the same class, whereas this branch calls
                // b().
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            }
        }
    }
}
