/*
 * Keeps preference entries in a map whose keys compare by name, in the order the keys were first
 * added.
 */
package d1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Editable set of preferences entries. */
public final class MutablePreferences {
    private final Map<PreferenceKey<?>, Object> entries = new LinkedHashMap<>();

    /** A read-only copy of every entry. */
    public Map<PreferenceKey<?>, Object> asMap() {
        // Because this is a copy, later set or remove calls never show up in a map already handed
        // out.
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    /** Removes the entry of key and returns its old value. */
    public Object remove(PreferenceKey<?> key) {
        // Gives null when the key had no entry.
        return entries.remove(key);
    }

    /** Stores value under key. */
    public <T> void set(PreferenceKey<T> key, T value) {
        // A key already present keeps its place, and only its value is replaced.
        entries.put(key, value);
    }
}
