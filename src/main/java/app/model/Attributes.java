/*
 * Wraps a key-to-value map of node attributes; freeze copies it in insertion order into an
 * unmodifiable view.
 */
package app.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The attribute values of a node.
 */
public final class Attributes {
    public final Map<Object, Object> values;

    public Attributes(Map<Object, Object> values) {
        this.values = values;
    }

    public Object find(Object key) {
        return values.get(key);
    }

    /** An unmodifiable copy. */
    public Attributes freeze() {
        // Copying first means later changes to the source map do not show in the frozen result.
        return new Attributes(Collections.unmodifiableMap(new LinkedHashMap<>(values)));
    }
}
