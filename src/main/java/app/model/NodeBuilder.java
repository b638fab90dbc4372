/*
 * Collects attribute changes in insertion order through chained set calls and turns them into
 * Attributes or an ItemSummary.
 */
package app.model;

import app.result.ItemSummary;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects changed attribute values.
 */
public final class NodeBuilder {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public NodeBuilder set(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    public Attributes build() {
        // The builder's own map is passed without a copy, so set calls made after build show in
        // the returned Attributes; freeze gives a snapshot.
        return new Attributes(values);
    }

    public static ItemSummary summaryOf(Attributes attributes) {
        return new ItemSummary(attributes);
    }
}
