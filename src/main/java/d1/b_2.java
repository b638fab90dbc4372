package d1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Editable set of preferences entries. */
public final class b_2 {
    private final Map<e_2<?>, Object> entries = new LinkedHashMap<>();

    /** A read-only copy of every entry. */
    public Map<e_2<?>, Object> a() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** Removes the entry of key and returns its old value. */
    public Object c(e_2<?> key) {
        return entries.remove(key);
    }

    /** Stores value under key. */
    public <T> void d(e_2<T> key, T value) {
        entries.put(key, value);
    }
}
