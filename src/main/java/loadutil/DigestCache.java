package loadutil;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used cache of key digests. */
public final class DigestCache {
    private final Map<Object, Object> entries;

    public DigestCache(long maxSize) {
        entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }
}
