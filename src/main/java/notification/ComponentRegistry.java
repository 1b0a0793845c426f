/*
 * Builds a single static MessageEncoder when the class loads, mapping three classes to their
 * object encoders. The map of value encoders is left empty. Both maps are copied into new HashMaps
 * before they are passed in.
 */
package notification;

import java.util.HashMap;

import encoders.MessageEncoder;
import encoders.ValueEncoder;

import events.DelegateMessage;
import events.MessageEvent;

public abstract class ComponentRegistry {
    public static final MessageEncoder registry;

    // One object encoder per message class; the fallback handles every other type.
    static {
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        ValueEncoder fallbackEncoder = MessageEncoder.Defaults.FALLBACK_ENCODER;
        map.put(ComponentRegistry.class, RegistryEncoder.INSTANCE);
        // Each remove on map1 keeps a class from being registered in both maps, and since map1
        // starts empty these calls change nothing.
        map1.remove(ComponentRegistry.class);
        map.put(DelegateMessage.class, DelegateMessageEncoder.INSTANCE);
        map1.remove(DelegateMessage.class);
        map.put(MessageEvent.class, MessageEventEncoder.INSTANCE);
        map1.remove(MessageEvent.class);
        registry = new MessageEncoder(new HashMap<>(map), new HashMap<>(map1), fallbackEncoder);
    }

    /**
     * Subclasses supply the DelegateMessage that the registered encoders work with.
     */
    public abstract DelegateMessage getDelegate();
}
