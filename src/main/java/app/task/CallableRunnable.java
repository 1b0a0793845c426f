/*
 * Packs one of several deferred actions into a single Runnable. The constructor stores a kind code
 * and three untyped arguments, and run() switches on the kind and casts those arguments to the
 * types that branch reads. Kind 1 calls a Callable and links the asynchronous result it returns to
 * a result source. Every kind other than 0 and 1 hands the three arguments to a static
 * GaugeManager method. A caller must pass the arguments in the order the chosen branch casts them,
 * or run() fails with ClassCastException.
 */
package app.task;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import async.AsyncResult;
import async.ResultSource;
import callbacks.ForwardingListener;
import perfstate.ProcessState;
import runtime.KotlinIntrinsics;
import sqlite.SqlQuery;
import threading.ExecutorHolder;

public final class CallableRunnable implements Runnable {
    /**
     * Selects the branch of run(); any value other than 0 and 1 takes the last branch.
     */
    public final int kind;
    /**
     * The meaning and type of first, second and third depend entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallableRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // PagingViewModel
                PagingViewModel viewModel = (PagingViewModel) first;
                SqlQuery query = (SqlQuery) second;
                QueryInterceptorProgram interceptorProgram = (QueryInterceptorProgram) third;
                KotlinIntrinsics.checkParameter("this$0", viewModel);
                KotlinIntrinsics.checkParameter("$query", query);
                KotlinIntrinsics.checkParameter("$queryInterceptorProgram", interceptorProgram);
                query.getSql();
                throw null;
            }
            case 1: { // Callable
                Callable callable = (Callable) first;
                Executor executor = (Executor) second;
                final ResultSource source = (ResultSource) third;
                ExecutorService executorService = ExecutorHolder.EXECUTOR;
                try {
                    // The callable runs synchronously on whatever thread runs this. Only the
                    // result it returns is observed through the given executor, with a
                    // ForwardingListener passing that result's outcome to the source.
                    AsyncResult continuation = (AsyncResult) callable.call();
                    continuation.addListener(executor, new ForwardingListener(source));
                    return;
                } catch (Exception e) {
                    source.fail(e);
                    return;
                }
            }
            default: { // GaugeManager
                GaugeManager.d((GaugeManager) first, (String) second, (ProcessState) third);
                return;
            }
        }
    }
}
