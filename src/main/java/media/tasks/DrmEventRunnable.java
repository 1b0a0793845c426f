/*
 * Passes the session's a and b, plus mode, to the drmHolder's z method when run.
 */
package media.tasks;

public final class DrmEventRunnable implements Runnable{
	public final com.google.android.exoplayer2.drm.c_2.a_2 session;
	public final com.google.android.exoplayer2.drm.c_2 drmHolder;
	public final int mode;

	public DrmEventRunnable(com.google.android.exoplayer2.drm.c_2.a_2 session, com.google.android.exoplayer2.drm.c_2 drmHolder, int mode) {
		this.session = session;
		this.drmHolder = drmHolder;
		this.mode = mode;
	}

	@Override
	public void run() {
		com.google.android.exoplayer2.drm.c_2.a_2 session = this.session;
		int eventKey = session.a;
		com.google.android.exoplayer2.drm.c_2 drmHolder = this.drmHolder;
		// getClass() makes a null drmHolder throw NullPointerException here, before any field is
		// read.
		drmHolder.getClass();
		int eventnum = mode;
		drmHolder.z(eventKey, session.b, eventnum);
	}

}
