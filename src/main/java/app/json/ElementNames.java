package app.json;

import java.util.Map;

import ah.b_2;
import xg.f_2;

public final class ElementNames {
    private ElementNames() {
    }

    /** Adds name for the element at index; a name already taken by another element is an error. */
    public static void addName(Map<String, Integer> names, f_2 descriptor, String name, int index) {
        Integer existing = names.get(name);
        if (existing != null) {
            throw new IllegalStateException("The suggested name '" + name + "' for property " + descriptor.g(index)
                    + " is already one of the names for property " + descriptor.g(existing) + " in " + descriptor.a());
        }
        names.put(name, index);
    }

    /** No naming strategy is configured, so names are used as written. */
    public static void applyNamingStrategy(f_2 descriptor, b_2 json) {
    }
}
