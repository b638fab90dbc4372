/*
 * Holds keyed entries in a LinkedHashMap so iteration follows insertion order.
 */
package app.store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed entries kept in insertion order.
 */
public final class EntryStore {
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
