package androidx.lifecycle;

import java.util.Collections;
import java.util.Map;

public interface f0_2 {
    /** Enabled experiments, keyed by experiment class. */
    default Map<Class<?>, Object> getA() {
        return Collections.emptyMap();
    }
}
