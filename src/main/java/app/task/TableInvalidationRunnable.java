/*
 * Runs one of two actions, chosen by a kind code. Kind 0 notifies table observers on a tracker
 * about a set of table names. Every other kind forwards an audio sink configuration to a renderer
 * event listener. The constructor takes the target first and kind second.
 */
package app.task;

import androidx.room.f_2$a;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import core.Unit;
import player.events.AudioSinkConfig;
import player.events.RendererEventListener;
import runtime.KotlinIntrinsics;
import util.ByteUtil;

public final class TableInvalidationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TableInvalidationRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: { // androidx.room.f_2
                androidx.room.f_2 roomDatabase = (androidx.room.f_2) target;
                String[] tables = (String[]) payload;
                KotlinIntrinsics.checkParameter("this$0", roomDatabase);
                KotlinIntrinsics.checkParameter("$tables", tables);
                androidx.room.d_2 invalidationTracker = roomDatabase.b;
                // The tracker receives its own copy of the names, so later changes to the caller's
                // array cannot affect the observers notified here.
                String[] arr = Arrays.copyOf(tables, tables.length);
                invalidationTracker.getClass();
                KotlinIntrinsics.checkParameter("tables", arr);
                // The registry is walked while holding its monitor, so code that also synchronizes
                // on k cannot add or remove observers mid-iteration.
                synchronized (invalidationTracker.k) {
                    Iterator<Map.Entry<androidx.room.d_2.c_2, androidx.room.d_2.d_3>> it = invalidationTracker.k.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        KotlinIntrinsics.checkExpression("(observer, wrapper)", (Map.Entry) next);
                        androidx.room.d_2.c_2 key = (androidx.room.d_2.c_2) ((Map.Entry) next).getKey();
                        androidx.room.d_2.d_3 value = (androidx.room.d_2.d_3) ((Map.Entry) next).getValue();
                        key.getClass();
                        // Observers that are instances of f_2$a are skipped; every other
                        // observer's wrapper receives the copied names through b().
                        if (!(key instanceof f_2$a)) {
                            value.b(arr);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }
            default: { // RendererEventListener.ListenerHolder
                RendererEventListener.ListenerHolder listenerHolder = (RendererEventListener.ListenerHolder) target;
                AudioSinkConfig audioSinkConfig = (AudioSinkConfig) payload;
                listenerHolder.getClass();
                int sdkInt = ByteUtil.SDK_INT;
                // The config is passed on as is, on whatever thread runs this runnable.
                listenerHolder.listener.onConfigChanged(audioSinkConfig);
                return;
            }
        }
    }
}
