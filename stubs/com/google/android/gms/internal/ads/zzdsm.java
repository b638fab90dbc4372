// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): a report of named values.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class zzdsm {
    public final Map<String, String> values = new LinkedHashMap<>();

    /** Puts a named value into the report. */
    public void zzb(String name, String value) {
        values.put(name, value);
    }
}
