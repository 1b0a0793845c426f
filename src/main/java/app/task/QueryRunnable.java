/*
 * Runs one of three actions over three untyped arguments, selected by a kind code. Kind 1 finishes
 * a piece of work: it waits for the work's future, decides whether the work needs rescheduling,
 * removes the runner from the processor if it is still current, and tells every completion
 * listener. Any kind other than 0 and 1 hands the current timeline and a period id to an object
 * reached from a player.
 */
package app.task;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;

import app.support.CommonUtils;
import logging.Logger;
import mediasource.SourceInfo;
import pending.PendingResult;
import runtime.KotlinIntrinsics;
import sqlite.SqlQuery;
import tracking.SessionTracker;
import tracking.TimelineState;
import work.CompletionListener;
import work.WorkProcessor;
import work.WorkRunner;
import workid.WorkId;

public final class QueryRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public QueryRunnable(int kind, Object first, Object second, Object third) {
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
                final SqlQuery query = (SqlQuery) second;
                QueryInterceptorProgram interceptorProgram = (QueryInterceptorProgram) third;
                KotlinIntrinsics.checkParameter("this$0", viewModel);
                KotlinIntrinsics.checkParameter("$query", query);
                KotlinIntrinsics.checkParameter("$queryInterceptorProgram", interceptorProgram);
                query.getSql();
                throw null;
            }
            case 1: { // WorkProcessor
                WorkProcessor workTracker = (WorkProcessor) first;
                PendingResult future = (PendingResult) second;
                final WorkRunner workSpec = (WorkRunner) third;
                String tag = WorkProcessor.TAG;
                workTracker.getClass();
                boolean needsReschedule;
                try {
                    // get() blocks, so the thread running this waits until the work's future
                    // completes.
                    needsReschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                    needsReschedule = true;
                }
                // Cleanup, logging and listener calls all run under the processor's lock, so each
                // listener runs while that lock is held.
                synchronized (workTracker.lock) {
                    final WorkId id = CommonUtils.toRange(workSpec.spec);
                    String workId = id.value;
                    // The identity check leaves a newer runner for the same id in place if one
                    // replaced this one before the future finished.
                    if (workTracker.findRunner(workId) == workSpec) {
                        workTracker.cleanUp(workId);
                    }
                    Logger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workId + " executed; reschedule = " + needsReschedule);
                    Iterator it = workTracker.listeners.iterator();
                    while (it.hasNext()) {
                        ((CompletionListener) it.next()).onExecuted(id, needsReschedule);
                    }
                }
                return;
            }
            default: { // com.google.android.exoplayer2.s_2
                com.google.android.exoplayer2.s_2 player = (com.google.android.exoplayer2.s_2) first;
                SessionTracker.Snapshot snapshot = (SessionTracker.Snapshot) second;
                final SourceInfo.PeriodId periodId = (SourceInfo.PeriodId) third;
                player.getClass();
                // The timeline is taken from the snapshot when this runs, not when the runnable
                // was created.
                final TimelineState timeline = snapshot.currentTimeline();
                player.c.W(timeline, periodId);
                return;
            }
        }
    }
}
