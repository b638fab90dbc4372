// Stand-in for the FIDO part of Google Play services (not served here): an immutable map of two entries.
package com.google.android.gms.internal.fido;

import java.util.Collections;
import java.util.Map;

public final class zzbc {
    private zzbc() {
    }

    public static Map zzk(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
