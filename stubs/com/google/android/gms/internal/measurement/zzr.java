// Stand-in for an internal type of Google Play services measurement (not served here).
package com.google.android.gms.internal.measurement;

import java.util.List;

/** Logger of measurement events. */
public interface zzr {
    void zza(int eventType, String reportId, List<?> keys, boolean found, boolean fail);
}

