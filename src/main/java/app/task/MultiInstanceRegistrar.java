/*
 * Registers a remote invalidation callback through Z1 and then adds the target's stored observer
 * to its tracker. When the remote call throws RemoteException, a warning is logged instead.
 */
package app.task;

import android.os.RemoteException;
import android.util.Log;

import runtime.KotlinIntrinsics;

public final class MultiInstanceRegistrar implements Runnable {
    public final Object owner;

    public MultiInstanceRegistrar(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        androidx.room.f_2 roomService = (androidx.room.f_2) owner;
        KotlinIntrinsics.checkParameter("this$0", roomService);
        try {
            androidx.room.c_2 serviceInterface = roomService.f;
            // When f is null, the runnable does nothing at all.
            if (serviceInterface != null) {
                // The value returned by Z1 is kept in d before the observer step, so d is set even
                // if that step then throws.
                roomService.d = serviceInterface.Z1(roomService.g, roomService.a);
                androidx.room.d_2 tracker = roomService.b;
                androidx.room.d_2.c_2 observer = roomService.e;
                // e must be assigned before this runs; a null e ends in the uninitialized-property
                // error rather than a silent skip.
                if (observer != null) {
                    tracker.a(observer);
                } else {
                    KotlinIntrinsics.throwUninitialized("observer");
                    throw null;
                }
            }
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
        }
    }
}
