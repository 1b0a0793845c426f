/*
 * Sets the shared connection to state 3, then passes the reason code to each listener's
 * onSuspended while holding the listeners lock.
 */
package app.cast;

public final class SuspendTask implements Runnable {
    public final CastControllerListener controller;
    public final int status;

    public SuspendTask(CastControllerListener box, int i) {
        this.controller = box;
        this.status = i;
    }

    @Override
    public final void run() {
        CastControllerListener controllerListener = this.controller;
        final int i = this.status;
        CastConnection connection = controllerListener.connection;
        // Unlike the disconnect path, nothing is reset or cleaned up here.
        connection.connectionState = 3;
        synchronized (connection.listeners) {
            for (ConnectionStateListener listener : controllerListener.connection.listeners) {
                listener.onSuspended(i);
            }
        }
    }
}
