/*
 * Turns each MediaDrm event into a message for the handler y of the DefaultDrmSessionManager that
 * owns the listener. The message carries the event code as its what and the session id as its obj;
 * extra and the data bytes are not passed on.
 */
package media.tasks;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

/** Forwards framework {@link MediaDrm} events to the session manager's handler. */
public final class SessionEventListener implements MediaDrm.OnEventListener {
  public final com.google.android.exoplayer2.drm.h_2 session;
  public final com.google.android.exoplayer2.drm.g_2.b_2 listener;
  public SessionEventListener(com.google.android.exoplayer2.drm.h_2 session, DefaultDrmSessionManager.a_2 listener) {
    this.session = session;
    this.listener = listener;
  }

  @Override
  public void onEvent(
      MediaDrm md,
      byte[] sessionId,
      int event,
      int extra,
      byte[] unusedData) {
	com.google.android.exoplayer2.drm.h_2 session = this.session;
	com.google.android.exoplayer2.drm.g_2.b_2 eventListener = this.listener;
	session.getClass();
	// The cast holds because the constructor only accepts a DefaultDrmSessionManager.a_2.
	Handler appHandler = ((DefaultDrmSessionManager.a_2)eventListener).this$0.y;
	appHandler.getClass();
	// The message is handled later on the handler's own thread, not inside this callback.
	appHandler.obtainMessage(event, sessionId).sendToTarget();
  }
}
