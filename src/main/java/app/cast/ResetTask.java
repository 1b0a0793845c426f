/*
 * Handles a disconnect on the shared connection. It clears cached device values, sets state 1,
 * passes the status to each listener's onDisconnected, and cleans up. Last, it unregisters the
 * registered controller listener by its key.
 */
package app.cast;

import api.ListenerHolder;
import api.ListenerHolders;
import support.Checks;

public final class ResetTask implements Runnable {
    public final CastControllerListener controller;
    public final int status;

    public ResetTask(CastControllerListener box, int i) {
        this.controller = box;
        this.status = i;
    }

    @Override
    public final void run() {
        CastControllerListener controllerListener = this.controller;
        final int i = this.status;
        CastConnection connection = controllerListener.connection;
        // Cached values reset to -1 for the two states, 0 for volume, false for muted, and null
        // for the rest.
        connection.inputState = -1;
        connection.standbyState = -1;
        connection.metadata = null;
        connection.applicationStatus = null;
        connection.volume = 0.0d;
        connection.clearSession();
        connection.muted = false;
        connection.deviceStatus = null;
        CastConnection stateOwner = controllerListener.connection;
        // State 1 makes later ChannelOp and MessageOp calls fail their active-connection check.
        stateOwner.connectionState = 1;
        synchronized (stateOwner.listeners) {
            for (ConnectionStateListener listener : controllerListener.connection.listeners) {
                listener.onDisconnected(i);
            }
        }
        controllerListener.connection.cleanUp();
        CastConnection owner = controllerListener.connection;
        CastControllerListener registered = owner.controllerListener;

        // The holder is built only for its key, taken from the looper, the registered listener and
        // a fixed name. 8415 is passed with the key to unregister.
        ListenerHolder.ListenerKey key = ListenerHolders.create(owner.looper, registered, "castDeviceControllerListenerKey").key;
        Checks.checkNotNull(key, "Key must not be null");
        owner.unregister(key, 8415);
    }
}
