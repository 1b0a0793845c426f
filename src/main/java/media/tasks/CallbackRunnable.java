/*
 * Runs one of four actions chosen by kind, casting first and second to the types that action
 * needs. Kind 0 passes a pair's a and b to c_2.S, kind 1 moves a SurfaceTextureView onto a Surface
 * built from the given texture, and kind 2 applies a thread's priority and StrictMode policy
 * before running a command. Any other kind wraps second in a Result and hands it to a Function1.
 */
package media.tasks;

import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.view.Surface;

import app.functional.Function1;
import checks.ParamChecks;
import concurrency.PriorityThreadFactory;
import result.Result;
import surface.SurfaceTextureView;

/**
 * {@link Runnable} that runs one of several tasks, chosen by {@link #kind}.
 */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The code sits between the two objects here, unlike the field order; MultiTaskRunnable posts
     * new CallbackRunnable(callback, 3, response), and kind 3 reaches the default branch.
     */
    public CallbackRunnable(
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
				listenerOwner0.S(pair0.a, pair0.b);
			}
			break;
			case 1: {
				SurfaceTextureView holder0 = (SurfaceTextureView) listenerAndEventId;
				SurfaceTexture texture0 = (SurfaceTexture) eventTime;
				SurfaceTexture oldTexture0 = holder0.surfaceTexture;
				Surface oldSurface0 = holder0.surface;
				Surface newSurface0 = new Surface(texture0);
				// The new texture and surface are stored and the listeners told of them before the
				// old pair is released, so no listener is left pointing at a released surface.
				holder0.surfaceTexture = texture0;
				holder0.surface = newSurface0;
				for (SurfaceTextureView.Listener listener0 : holder0.listeners) {
					listener0.onSurfaceChanged(newSurface0);
				}
				if (oldTexture0 != null) {
					oldTexture0.release();
				} 
				if (oldSurface0 != null) {
					oldSurface0.release();
				}
			}
			break;
			case 2: {
				PriorityThreadFactory thread0 = (PriorityThreadFactory) listenerAndEventId;
				Runnable command0 = (Runnable) eventTime;
				// Process.setThreadPriority affects the calling thread, so this works only when
				// run on the thread that then runs command0.
				android.os.Process.setThreadPriority(thread0.priority);
				StrictMode.ThreadPolicy policy0 = thread0.threadPolicy;
				if (policy0 != null) {
					StrictMode.setThreadPolicy(policy0);
				}
				command0.run();
			}
			break;
			default:
				// In this branch first must be the callback and second the value or Result.Failure
				// to deliver.
				Function1 function1 = (Function1) this.first;
				ParamChecks.checkNotNullParameter("$callback", function1);
    			function1.invoke(new Result<>(this.second));
    			break;
        }
    }
}
