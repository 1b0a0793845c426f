/*
 * Wraps a command so that the owning SerialExecutor moves on to its next queued task once this
 * command finishes, whether the command returns or throws.
 */
package app.task;

import runtime.KotlinIntrinsics;

public final class FinallyRunnable implements Runnable {
    public final Runnable command;
    public final SerialExecutor owner;

    public FinallyRunnable(Runnable command, SerialExecutor owner) {
        this.command = command;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Runnable runnable = command;
        KotlinIntrinsics.checkParameter("$command", runnable);
        SerialExecutor executor = owner;
        KotlinIntrinsics.checkParameter("this$0", executor);
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }
}
