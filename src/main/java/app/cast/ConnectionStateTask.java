/*
 * Applies a connect outcome to the shared CastConnection. Status 0 marks the connection connected
 * and notifies every listener. Any other status sets state 1, passes the status to each listener's
 * onConnectionFailed, and then cleans the connection up.
 */
package app.cast;

public final class ConnectionStateTask implements Runnable {
    public final CastControllerListener controller;
    public final int status;

    public ConnectionStateTask(CastControllerListener box, int i) {
        this.controller = box;
        this.status = i;
    }

    @Override
    public final void run() {
        CastControllerListener controllerListener = this.controller;
        final int i = this.status;
        if (i == 0) {
            CastConnection connection = controllerListener.connection;
            connection.connectionState = 2;
            connection.connected = true;
            // Makes the next application status update reach the listener even when the text is
            // unchanged (see DispatchTask kind 0).
            connection.firstApplicationStatusUpdate = true;
            // The loop runs while holding the lock on the listeners collection.
            synchronized (connection.listeners) {
                for (ConnectionStateListener listener : controllerListener.connection.listeners) {
                    listener.onConnected();
                }
            }
        } else {
            CastConnection connection = controllerListener.connection;
            connection.connectionState = 1;
            synchronized (connection.listeners) {
                for (ConnectionStateListener listener : controllerListener.connection.listeners) {
                    listener.onConnectionFailed(i);
                }
            }
            // Cleanup runs only after every listener has been told of the failure.
            controllerListener.connection.cleanUp();
        }
    }
}
