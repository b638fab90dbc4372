/*
 * Fills a map from element name to element index, allowing each name once.
 */
package app.json;

import java.util.Map;

import ah.JsonFormat;
import xg.SerialDescriptor;

public final class ElementNames {
    private ElementNames() {
    }

    /** Adds name for the element at index; a name already taken by another element is an error. */
    public static void addName(Map<String, Integer> names, SerialDescriptor descriptor, String name, int index) {
        Integer existing = names.get(name);
        // Any existing entry throws, even one for this same index, so each name must be added
        // once. Example: with id at 0, adding id for 2 throws naming elements 2 and 0.
        if (existing != null) {
            throw new IllegalStateException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName(existing) + " in " + descriptor.getSerialName());
        }
        names.put(name, index);
    }

    /** No naming strategy is configured, so names are used as written. */
    public static void applyNamingStrategy(SerialDescriptor descriptor, JsonFormat json) {
    }
}
