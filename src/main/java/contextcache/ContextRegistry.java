/*
 * Static map from Context to weakly referenced registries; its weak keys let entries vanish along
 * with their Context.
 */
package contextcache;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ContextRegistry {
    public static final WeakHashMap<Context, WeakReference<ContextRegistry>> instances = new WeakHashMap<>();
}
