/*
 * Holds the set of switched-on measurement flags, empty at start, and answers lookups against that
 * set.
 */
package app.measurement;

import java.util.EnumSet;
import java.util.Set;

/**
 * The measurement features that are switched on.
 */
public final class MeasurementConfig {
    public final Set<MeasurementFlags> enabled = EnumSet.noneOf(MeasurementFlags.class);

    public boolean isEnabled(Object scope, MeasurementFlags flag) {
        return enabled.contains(flag);
    }
}
