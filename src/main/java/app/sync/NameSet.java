/*
 * Keeps names in a TreeSet, so they print sorted, duplicates collapse and null names are rejected.
 */
package app.sync;

import java.util.Set;
import java.util.TreeSet;

/**
 * A set of names, printed in sorted order.
 */
public final class NameSet {
    public final Set<String> names = new TreeSet<>();

    @Override
    public String toString() {
        return names.toString();
    }
}
