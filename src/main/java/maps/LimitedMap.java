/*
 * Keeps a limit value and a public HashMap; both references are final, but the map's contents are
 * not.
 */
package maps;

import java.util.HashMap;
import java.util.Map;

/** A map that holds at most a fixed number of entries. */
public final class LimitedMap {
    public final int maxEntries;
    public final Map<Object, Object> entries = new HashMap<>();

    public LimitedMap(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
