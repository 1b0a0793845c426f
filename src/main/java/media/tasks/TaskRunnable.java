/*
 * Runs one of two actions chosen by kind. Kind 0 passes a pair's a and b to c_2.d0, and any other
 * kind passes second, as an Intent, to the static IntentHandler.handle.
 */
package media.tasks;

import android.content.Intent;

import notification.IntentHandler;

/**
 * {@link Runnable} that runs one of two tasks, chosen by {@link #kind}.
 */
public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(
            Object listenerAndEventId, int code, Object eventTime) {
        this.kind = code;
        this.first = listenerAndEventId;
        this.second = eventTime;
    }

    @Override
    public void run() {
        int code = this.kind;
        Object eventTime = this.second;
        Object listenerAndEventId = this.first;
        switch (code) {
			case 0: {
				com.google.android.exoplayer2.drm.c_2.a_2 pair0 = (com.google.android.exoplayer2.drm.c_2.a_2) listenerAndEventId;
				com.google.android.exoplayer2.drm.c_2 listenerOwner0 = (com.google.android.exoplayer2.drm.c_2) eventTime;
				listenerOwner0.d0(pair0.a, pair0.b);
			}
			break;
			default: {
				IntentHandler listenerHolder0 = (IntentHandler) listenerAndEventId;
				Intent intent0 = (Intent) eventTime;
				// getClass() makes a null first throw NullPointerException, even though handle is
				// static and does not use it.
				listenerHolder0.getClass();
				IntentHandler.handle(intent0);
			}
			break;
        }
    }
}
