/*
 * Implementers that don't override getEnabled report no experiments, through an immutable empty
 * map.
 */
package androidx.lifecycle;

import java.util.Collections;
import java.util.Map;

public interface ImageExperiments {
    /** Enabled experiments, keyed by experiment class. */
    default Map<Class<?>, Object> getEnabled() {
        return Collections.emptyMap();
    }
}
