/*
 * Keeps one shared, process-wide WeakHashMap whose entries drop out once their keys become
 * unreachable.
 */
package app.ads;

import java.util.WeakHashMap;

public abstract class WeakAdRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
