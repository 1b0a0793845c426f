/*
 * Serves two kinds of callback. As an observer it picks one of three listener notifications by
 * type. As a task continuation it copies a finished task's outcome into the TaskCompletion held as
 * target.
 */
package app.dispatch;

import java.util.concurrent.ExecutorService;

import playerutil.Observable;
import crashutil.TaskUtils;
import listeners.PlaybackEventListener;
import remote.RemotePlayer;
import tasks.PendingTask;
import tasks.TaskCompletion;
import tasks.TaskContinuation;

public final class PlayerCallbackAdapter implements Observable.Observer, TaskContinuation {
    /**
     * Selects the onEvent branch. then ignores it and always treats target as a TaskCompletion.
     */
    public final int type;
    public final Object target;

    public PlayerCallbackAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onEvent(Object event) {
        int i = this.type;
        Object target = this.target;
        switch (i) {
            case 0:
                ((com.google.android.exoplayer2.w_2.c_2) event).P(((com.google.android.exoplayer2.k_2.b_2) target).this$0.M);
                return;
            case 1:
                ((PlaybackEventListener) event).notifyEvent();
                return;
            default:
                com.google.android.exoplayer2.d_2 player = (RemotePlayer) target;
                com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) event;
                com.google.android.exoplayer2.w_2.a_2 commands = RemotePlayer.COMMANDS;
                // Sends the remote player's j() value together with the constant 3.
                listener.Z(player.j(), 3);
                return;
        }
    }

    @Override
    public final Object then(PendingTask task) {
        TaskCompletion completion = (TaskCompletion) this.target;
        ExecutorService executorService = TaskUtils.continuationExecutor;
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
            return null;
        } else if (task.getException() == null) {
            return null;
        } else {
            completion.setException(task.getException());
            return null;
        }
    }
}
